/*
 * Inflates one detail data row binding per call. The row is built without a parent and is not
 * attached, so the caller must add its root view to a container itself.
 */
package de.eltetro.news.stockexchange.view

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import de.axelspringer.weltmobil.R
import de.eltetro.news.databinding.StockexchangeDetailDataRowBinding
import javax.inject.Inject

/**
 * Provider of bindings for stock exchange detail screen
 */
class StockExchangeDetailBindingProvider @Inject constructor(private val inflater: LayoutInflater) {

    fun inflateBinding(): StockexchangeDetailDataRowBinding =
            DataBindingUtil.inflate(inflater,
                    R.layout.stockexchange_detail_data_row, null, false)

}
