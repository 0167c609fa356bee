/*
 * Inflates the paywall item for a recycler adapter and wires binding, view extension and presenter
 * into a loop: taps on the view go to the presenter, and the presenter changes visibility back
 * through the view extension. Binding data calls the presenter, which needs paywallView, so
 * createView has to run first.
 */
package de.eltetro.news.article.widgets.paywall

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eltetro.news.article.widgets.paywall.presenter.PaywallPresenter
import de.eltetro.news.article.widgets.paywall.view.PaywallWidgetViewExtension
import de.eltetro.news.data.articles.model.Paywall
import de.eltetro.news.databinding.PaywallWidgetBinding
import de.eltetro.news.home.widgets.recyclerview.AdapterWidget
import javax.inject.Inject

class PaywallWidget @Inject constructor(
    private val viewExtension: PaywallWidgetViewExtension,
    private val presenter: PaywallPresenter,
    private val layoutInflater: LayoutInflater
) : AdapterWidget<Any?>() {

    fun bindPaywall(data: Paywall) {
        // Calls the base setData directly, because this class's own setData would call bindPaywall
        // again and recurse.
        super.setData(data)
        presenter.updateLoginButton()
    }

    override fun setData(data: Any?) {
        // Unchecked cast: any value that is not a Paywall throws, and so does null, because the
        // target type is non-null.
        bindPaywall(data as Paywall)
    }

    override fun createView(context: Context, viewGroup: ViewGroup?): View {
        val binding = PaywallWidgetBinding.inflate(layoutInflater, viewGroup, false)
        binding.viewModel = viewExtension
        // These two assignments close the loop in both directions. If paywallView is never set,
        // the presenter's first update throws.
        viewExtension.eventsDelegate = presenter
        presenter.paywallView = viewExtension
        return binding.root
    }


}
