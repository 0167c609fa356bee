/*
 * Hosts the stock exchange detail screen. During injection it inflates the layout, wires the view
 * extension and the presenter to each other, registers the presenter for lifecycle callbacks and
 * starts a forced load.
 */
package de.eltetro.news.stockexchange.view

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.ViewGroup
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.view.SubScreenActivity
import de.eltetro.news.databinding.StockExchangeDetailsActivityBinding
import de.eltetro.news.di.UiInjector
import de.eltetro.news.stockexchange.presenter.StockExchangePresenter
import javax.inject.Inject

class StockExchangeDetailsActivity : SubScreenActivity() {

    @Inject
    lateinit var presenter: StockExchangePresenter

    @Inject
    lateinit var viewExtension : StockExchangeDetailViewExtension

    private lateinit var binding: StockExchangeDetailsActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.widget_stockexchange_title)
    }

    override fun injectComponent(activityComponent: UiInjector) {
        activityComponent.injectStockExchangeDetailsActivity(this)
        // The content view is set only after injection, because binding.view needs the injected
        // viewExtension.
        binding = DataBindingUtil.setContentView(this, R.layout.stock_exchange_details_activity)
        binding.view = viewExtension
        viewExtension.eventsDelegate = presenter
        viewExtension.setInstrumentContainer(binding.stockDetailsInstrumentContainer as ViewGroup)
        registerMainDelegates(presenter)
        presenter.stockExchangeViewExtension = viewExtension
        // force is true, so this load runs even if the presenter's dataLoaded is already true. It
        // is called last because the container, delegate and display are all assigned above.
        presenter.fetchStockData(true)
    }
}
