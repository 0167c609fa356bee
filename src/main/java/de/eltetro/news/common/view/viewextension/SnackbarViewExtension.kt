package de.eltetro.news.common.view.viewextension

import android.view.View
import de.eltetro.news.common.androidview.action
import de.eltetro.news.common.androidview.snackBar
import de.eltetro.news.common.bus.DefaultEventBus
import de.eltetro.news.common.events.SnackbarMessage
import javax.inject.Inject

/**
 * This view view extension can be used to show snackbars coming from the SnackbarMessage Event.
 */
class SnackbarViewExtension @Inject constructor(private val subscriber: DefaultEventBus) : ViewExtension {

    /**
     * Must be assigned before a SnackbarMessage arrives after onStart.
     */
    lateinit var view: View

    override fun onStart() {
        subscriber.subscribe(SnackbarMessage::class) {
            showSnackbar(it)
        }
    }

    override fun onStop() {
        // Pairs with onStart, so snackbars only appear while the extension is started.
        subscriber.unsubscribeAll()
    }

    fun showSnackbar(event: SnackbarMessage) {
        snackBar(view, event.message, event.duration) {
            if (event.hasLabel) {
                // Relies on hasLabel meaning getLabel() is non-null; otherwise the !! throws.
                action(event.getLabel()!!) { event.getListener().invoke() }
            }
        }

    }
}
