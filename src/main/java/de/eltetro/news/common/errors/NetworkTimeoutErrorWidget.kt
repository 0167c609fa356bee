/*
 * Inflates the network timeout error layout, sets the injected NetworkTimeoutErrorViewExtension as
 * its viewModel, and exposes showError and hideError, which set the extension's shown value.
 * setDelegate keeps the delegate and also hands it to the extension, whose button click then calls
 * criticalErrorRefresh on it.
 */
package de.eltetro.news.common.errors

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eltetro.news.common.view.widget.Widget
import de.eltetro.news.databinding.NetworkTimeoutErrorWidgetBinding
import javax.inject.Inject

class NetworkTimeoutErrorWidget @Inject constructor(
    private val inflater: LayoutInflater,
    private val viewExtension: NetworkTimeoutErrorViewExtension
) : Widget() {

    private lateinit var binding: NetworkTimeoutErrorWidgetBinding
    private var delegate: NetworkTimeoutErrorDelegate? = null

    fun setDelegate(delegate: NetworkTimeoutErrorDelegate?) {
        this.delegate = delegate
        // Passing null clears the extension's delegate too, so a button click then only hides the
        // error.
        viewExtension.eventsDelegate = delegate
    }

    override fun createView(context: Context, parent: ViewGroup?): View = NetworkTimeoutErrorWidgetBinding.inflate(
            inflater,
            parent,
            false
    ).also {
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
