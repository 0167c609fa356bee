/*
 * State object for the network timeout error layout: a shown flag, initially false, and an
 * optional events delegate. shown is an ObservableField, so bound views are notified on each set.
 * buttonClicked clears shown before calling criticalErrorRefresh, so the error is hidden even when
 * no delegate is set. Every lifecycle override only forwards to the default implementation.
 */
package de.eltetro.news.common.errors

import android.databinding.ObservableField
import android.os.Bundle
import android.view.View
import de.eltetro.news.common.view.viewextension.EventsDelegatingViewExtension
import javax.inject.Inject

class NetworkTimeoutErrorViewExtension @Inject constructor() :
    EventsDelegatingViewExtension<NetworkTimeoutErrorDelegate> {

    override var eventsDelegate: NetworkTimeoutErrorDelegate? = null
    val shown = ObservableField(false)

    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState)

    override fun onDestroy() = super.onDestroy()

    override fun onPause() = super.onPause()

    override fun onResume() = super.onResume()

    override fun onSaveInstanceState(outState: Bundle?) = super.onSaveInstanceState(outState)

    override fun onStart() = super.onStart()

    override fun onStop() = super.onStop()

    fun buttonClicked(view: View) {
        shown.set(false)
        eventsDelegate?.criticalErrorRefresh()
    }
}
