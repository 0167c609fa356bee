/*
 * Wraps the data-bound critical network error layout: createView inflates the binding and sets the
 * injected CriticalNetworkErrorViewExtension as its viewModel. showError and hideError only set
 * that extension's shown value, never the binding, so they also work before createView has run.
 */
package de.eltetro.news.common.errors

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eltetro.news.common.view.widget.Widget
import de.eltetro.news.databinding.CriticalNetworkErrorWidgetBinding
import javax.inject.Inject

class CriticalNetworkErrorWidget @Inject constructor(private val inflater: LayoutInflater,
                                                      private val viewExtension: CriticalNetworkErrorViewExtension) : Widget() {

    private lateinit var binding: CriticalNetworkErrorWidgetBinding

    /**
     * Inflating with attachToParent false returns an unattached root, which the caller must add to
     * parent itself.
     */
    override fun createView(context: Context, parent: ViewGroup?): View =
            CriticalNetworkErrorWidgetBinding.inflate(inflater, parent, false).also {
                binding = it
                it.viewModel = viewExtension
            }.root

    fun showError() {
        viewExtension.shown.set(true)
    }

    fun hideError() {
        viewExtension.shown.set(false)
    }
}
