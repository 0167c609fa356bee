/*
 * Shows an OembedLinkoutData item through data binding. createView inflates the layout and makes
 * the view extension its view model. bindData then records the item in the base class, hands it to
 * the extension and forces the bindings to run.
 */
package de.eltetro.news.article.widgets.linkout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.eltetro.news.article.widgets.linkout.view.OembedLinkoutViewExtension
import de.eltetro.news.data.articles.model.OembedLinkoutData
import de.eltetro.news.databinding.OembedLinkoutWidgetBinding
import de.eltetro.news.home.widgets.recyclerview.AdapterWidget

import javax.inject.Inject

class OembedLinkoutWidget @Inject constructor(private val viewExtension: OembedLinkoutViewExtension,
                                              private val layoutInflater: LayoutInflater) : AdapterWidget<Any?>() {

    private lateinit var binding: OembedLinkoutWidgetBinding

    override fun setData(data: Any?) {
        // A null or non-OembedLinkoutData item throws ClassCastException.
        bindData(data as OembedLinkoutData)
    }

    override fun createView(context: Context, parent: ViewGroup?): View {
        binding = OembedLinkoutWidgetBinding.inflate(layoutInflater, parent, false)
        binding.viewModel = viewExtension

        return binding.root
    }

    fun bindData(data: OembedLinkoutData) {
        super.setData(data)
        viewExtension.setData(data)
        // binding is lateinit, so createView must have run before any item is bound.
        binding.executePendingBindings()
    }
}
