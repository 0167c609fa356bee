/*
 * Shows a FullArticleLinkoutData item through data binding. createView inflates the layout and
 * makes the view extension its view model. bindData then stores the item in the base class, hands
 * it to the extension and flushes the bindings at once.
 */
package de.eltetro.news.article.widgets.linkout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.eltetro.news.article.widgets.linkout.view.FullArticleLinkoutViewExtension
import de.eltetro.news.data.articles.model.FullArticleLinkoutData
import de.eltetro.news.databinding.FullArticleLinkoutWidgetBinding
import de.eltetro.news.home.widgets.recyclerview.AdapterWidget

import javax.inject.Inject

class FullArticleLinkoutWidget @Inject constructor(private val viewExtension: FullArticleLinkoutViewExtension,
												   private val layoutInflater: LayoutInflater) : AdapterWidget<Any?>() {

	private lateinit var binding: FullArticleLinkoutWidgetBinding

	override fun setData(data: Any?) {
		// A null or differently typed item throws ClassCastException here.
		bindData(data as FullArticleLinkoutData)
	}

	override fun createView(context: Context, parent: ViewGroup?): View {
		binding = FullArticleLinkoutWidgetBinding.inflate(layoutInflater, parent, false)
		binding.viewModel = viewExtension

		return binding.root
	}

	fun bindData(data: FullArticleLinkoutData) {
		super.setData(data)
		viewExtension.setData(data)
		// Evaluates pending bindings immediately so the views show this item right away, and it
		// needs createView to have set the lateinit binding first.
		binding.executePendingBindings()
	}
}
