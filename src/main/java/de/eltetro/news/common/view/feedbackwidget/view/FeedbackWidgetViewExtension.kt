/*
 * Fills the dialog fields from a DialogItemData and hides any button the item lacks. It then asks
 * the widget to attach itself. A button click either shows the next item in the same widget or
 * dismisses it.
 */
package de.eltetro.news.common.view.feedbackwidget.view

import de.eltetro.news.common.view.dialogwidget.model.DialogItemData
import de.eltetro.news.common.view.dialogwidget.view.DialogWidgetViewExtension
import javax.inject.Inject

/**
 * FeedbackWidget Extension that allows you show a DialogItemData
 * by setting Button texts, click handlers and the message
 */
class FeedbackWidgetViewExtension @Inject constructor(): DialogWidgetViewExtension() {

    /**
     * Must be set before show(), otherwise the lateinit access throws; FeedbackWidget assigns it
     * in its init.
     */
    lateinit var widget: FeedbackWidgetContract

    fun show(dialogItem: DialogItemData) {
        if (dialogItem.hasPositiveButton())
            setPositiveButton(dialogItem.positiveLabel){
                handleClick(dialogItem.positiveHandler())
            }
        else positiveButtonVisibility.set(false)
        if (dialogItem.hasNegativeButton())
            setNegativeButton(dialogItem.negativeLabel){
                handleClick(dialogItem.negativeHandler())
            }
        else negativeButtonVisibility.set(false)
        setMessage(dialogItem.message)
        widget.attachView()
    }

    private fun handleClick(nextWidgetData: Any?) {
        // A handler that returns another DialogItemData chains to it. Any other result, null
        // included, dismisses the widget.
        when (nextWidgetData) {
            is DialogItemData -> show(nextWidgetData)
            else -> {
                widget.dismiss()
            }
        }
    }
}
