/*
 * Shows an indefinite snackbar asking for feedback on beta builds, with a button that opens the
 * support mail title through the content navigator. The host must call setSnackbarView before
 * onCreate runs, because showSnackbar reads the lateinit view and Kotlin throws if it is still
 * unset.
 */
package de.eltetro.news.main.view

import android.content.res.Resources
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.view.View
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.ContentNavigator
import de.eltetro.news.common.MainLifecycleDelegate
import de.eltetro.news.common.androidview.action
import de.eltetro.news.common.androidview.snackBar
import javax.inject.Inject

class BetaViewExtension @Inject constructor(private val uiNavigator: ContentNavigator,
                                            private val resources: Resources) : MainLifecycleDelegate {

    lateinit var view: View

    fun setSnackbarView(view: View) {
        this.view = view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs only when the beta flag is on and on fresh creation, so restoring after rotation
        // does not show the snackbar again.
        if (resources.getBoolean(R.bool.beta) && savedInstanceState == null) {
            showSnackbar()
        }
    }

    private fun showSnackbar() {
        snackBar(view, R.string.beta_request_for_feedback, Snackbar.LENGTH_INDEFINITE) {
            action(R.string.beta_request_for_feedback_button_label) {
                uiNavigator.openTabIntent(R.string.support_mail_title)
            }
        }
    }
}
