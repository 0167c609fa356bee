/*
 * Shows a dialog for entering an article id, prefilled with the last search and fully selected so
 * it can be retyped at once. Confirming passes the text to the events delegate and then stores it
 * as the new last search; cancelling only dismisses.
 */
package de.eltetro.news.main.view

import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.EditText
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.view.BaseActivity
import de.eltetro.news.common.view.viewextension.EventsDelegatingViewExtension
import de.eltetro.news.data.local.LastArticleSearchStore
import javax.inject.Inject

class SearchArticleDialogViewExtension @Inject constructor(baseActivity: BaseActivity,
                                                           private val dialogBuilder: AlertDialog.Builder,
                                                           private val debugPreferences: LastArticleSearchStore): EventsDelegatingViewExtension<SearchArticleEvents> {

    override var eventsDelegate : SearchArticleEvents? = null

    /**
     * Button labels are resolved once, when the extension is constructed.
     */
    private var positiveButtonString = baseActivity.resources.getString(R.string.dialog_button_positive)
    private var negativeButtonString = baseActivity.resources.getString(R.string.dialog_button_negative)

    fun showSearchArticleDialog(rootView: View, etArticleId: EditText) {
        etArticleId.setText(debugPreferences.lastArticleSearch)
        etArticleId.selectAll()

        // The injected builder is configured again on each call before create() builds a new
        // dialog.
        dialogBuilder.setView(rootView)
        dialogBuilder.setPositiveButton(positiveButtonString, { dialog, _ ->
            val searchString = etArticleId.text.toString()
            eventsDelegate?.searchArticleById(searchString)
            // Stored even when empty, so an empty entry becomes the next prefill.
            debugPreferences.lastArticleSearch = searchString
            dialog?.dismiss()
        })
        dialogBuilder.setNegativeButton(negativeButtonString, DismissClickListener)
        dialogBuilder.create().show()
    }
}
