/*
 * Renders a dialog item as a list widget. createView inflates the dialog layout and binds the
 * injected view extension as its view model, and setData/bindItem copy an item's message, button
 * labels and handlers into that same extension. The layout reads observable fields, so binding a
 * new item changes the shown text and buttons without inflating again.
 */
package de.eltetro.news.common.view.dialogwidget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import de.eltetro.news.common.view.BaseActivity
import de.eltetro.news.common.view.dialogwidget.model.DialogItemData
import de.eltetro.news.common.view.dialogwidget.view.DialogWidgetViewExtension
import de.eltetro.news.databinding.DialogWidgetBinding
import de.eltetro.news.home.widgets.recyclerview.AdapterWidget
import javax.inject.Inject

class DialogWidgetAdapter @Inject constructor(private val activity: BaseActivity,
                                              private val viewExtension: DialogWidgetViewExtension):
        AdapterWidget<Any?>() {

    init {
        // Member injection through the activity's component runs as soon as the adapter is
        // constructed.
        activity.activityComponent.injectDialogWidget(this)
    }

    override fun setData(item: Any?) {
        // The cast throws for null or any type other than DialogItemData, so callers must pass
        // only that type despite the Any? parameter.
        this.bindItem(item as DialogItemData)
    }

    fun bindItem(dialogItem: DialogItemData) {
        // A button shows for a non-empty label; an item without one hides the button it had.
        if (dialogItem.hasPositiveButton()) {
            viewExtension.setPositiveButton(dialogItem.positiveLabel, dialogItem.positiveHandler)
        } else {
            // Only the visibility flips here; the label and handler from an earlier item stay
            // stored in the extension.
            viewExtension.positiveButtonVisibility.set(false)
        }
        if (dialogItem.hasNegativeButton()) {
            viewExtension.setNegativeButton(dialogItem.negativeLabel, dialogItem.negativeHandler)
        } else {
            viewExtension.negativeButtonVisibility.set(false)
        }
        viewExtension.setMessage(dialogItem.message)
    }

    override fun createView(context: Context, parent: ViewGroup?): View {
        // attachToParent is false, so the caller adds the returned root to the parent.
        val binding = DialogWidgetBinding.inflate(activity.layoutInflater, parent, false)
        binding.viewModel = viewExtension
        return binding.root
    }
}
