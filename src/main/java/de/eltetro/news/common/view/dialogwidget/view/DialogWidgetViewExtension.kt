/*
 * Holds the observable state a dialog layout binds to: the setters write text and visibility
 * fields that the layout observes, and the click methods run the handler stored by the matching
 * setter. Both buttons start hidden with no handler.
 */
package de.eltetro.news.common.view.dialogwidget.view

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import javax.inject.Inject

open class DialogWidgetViewExtension @Inject constructor() {

    val positiveButtonText = ObservableField<String>()

    val negativeButtonText = ObservableField<String>()

    val message = ObservableField<String>()

    val positiveButtonVisibility = ObservableBoolean(false)

    val negativeButtonVisibility = ObservableBoolean(false)

    /**
     * Null until the matching setter runs, so a click before then does nothing.
     */
    private var positiveButtonHandler: (() -> Any?)? = null
    private var negativeButtonHandler: (() -> Any?)? = null

    fun setMessage(message: String) {
        this.message.set(message)
    }

    /**
     * Text, visibility and handler are set together, so a button never becomes visible without its
     * handler.
     */
    fun setPositiveButton(label: String, handler: () -> Any?) {
        positiveButtonText.set(label)
        positiveButtonVisibility.set(true)
        positiveButtonHandler = handler
    }

    fun setNegativeButton(label: String, handler: () -> Any?) {
        negativeButtonText.set(label)
        negativeButtonVisibility.set(true)
        negativeButtonHandler = handler
    }

    /**
     * The view argument is unused; the handler's return value is discarded here.
     */
    fun onPositiveButtonClicked(view: View) {
       positiveButtonHandler?.invoke()
    }

    fun onNegativeButtonClicked(view: View) {
       negativeButtonHandler?.invoke()
    }
}
