package de.eltetro.news.home.widgets.stockexchange.view

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import de.axelspringer.weltmobil.R
import de.eltetro.news.databinding.StockexchangeInstrumentItemBinding
import javax.inject.Inject

/**
 * Factory to provide Inflated StockexchangeInstrumentItemBinding view bindings
 */
class InstrumentBindingProvider @Inject constructor(private val inflater: LayoutInflater) {

    /**
     * Inflate a [StockexchangeInstrumentItemBinding] without attaching it to a parent.
     * @return the inflated binding for use.*/
    fun inflate(): StockexchangeInstrumentItemBinding {
        // The parent is null and attach is false, because the caller adds the root to its
        // container itself.
        return DataBindingUtil.inflate<StockexchangeInstrumentItemBinding>(inflater, R.layout.stockexchange_instrument_item, null, false)
    }
}
