/*
 * Shows snackbar messages over the activity's content view. Plain messages use the long duration.
 * The undo variant uses the short duration and reports a tap on its action to the caller as
 * SnackbarAction.UNDO.
 */
package de.eltetro.news.common.resolution

import android.support.design.widget.Snackbar
import android.view.View
import android.view.ViewGroup
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.view.BaseActivity
import javax.inject.Inject

class SnackbarHelper @Inject constructor(private var activity: BaseActivity) {

    /**
     * The content root is looked up once, when the helper is built, and the !! throws if the
     * lookup yields null.
     */
    private val container: ViewGroup = activity.findViewById<ViewGroup>(android.R.id.content)!!

    fun showMessage(messageRes: Int) =
            Snackbar.make(container, messageRes, Snackbar.LENGTH_LONG).show()

    fun showMessage(message: String) =
            Snackbar.make(container, message, Snackbar.LENGTH_LONG).show()

    fun showMessageWithUndo(message: String, actionCallback: (SnackbarAction) -> Unit) {
        val snackbar = Snackbar.make(container, message, Snackbar.LENGTH_SHORT)
        snackbar.setAction(R.string.undo, UndoClickListener(actionCallback))
        snackbar.show()
    }

    /**
     * Wraps the Kotlin callback as a click listener and always passes UNDO, whichever view was
     * tapped.
     */
    private class UndoClickListener(private val actionCallback: (SnackbarAction) -> Unit) : View.OnClickListener {
        override fun onClick(v: View?) {
            actionCallback(SnackbarAction.UNDO)
        }
    }

    enum class SnackbarAction {REFRESH,UNDO}
}
