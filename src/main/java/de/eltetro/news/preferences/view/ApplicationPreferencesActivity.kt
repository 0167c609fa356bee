/*
 * Hosts the preferences screen and ties billing and login state to the activity lifecycle.
 * onCreate gets a Google Play billing handler from the SDK and records whether the user is logged
 * in. onStart then calls the purchase flow on that handler and onStop calls the restore flow.
 * onResume compares the stored login state with the current one.
 */
package de.eltetro.news.preferences.view

import android.os.Bundle
import de.axelspringer.weltmobil.R
import de.altaro.android.billing.BillingHandler
import de.altaro.android.billing.Store
import de.altaro.android.core.MyPassSdk
import de.eltetro.news.common.resolution.SnackbarHelper
import de.eltetro.news.common.view.SubScreenActivity
import de.eltetro.news.data.mypass.MypassProductRepository
import de.eltetro.news.di.UiInjector
import javax.inject.Inject

class ApplicationPreferencesActivity : SubScreenActivity() {

    @Inject lateinit var myPassSdk: MyPassSdk
    @Inject lateinit var uiResolver: SnackbarHelper
    @Inject lateinit var authenticator: MypassProductRepository

    private var billingConnector: BillingHandler? = null
    /**
     * Starts from the value read in onCreate and can only change from false to true, so the
     * logged-in message shows at most once per activity instance.
     */
    private var loggedIn = false


    override fun injectComponent(activityComponent: UiInjector) {
        activityComponent.injectApplicationPreferencesActivity(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.preferences_activity)
        setTitle(R.string.preferences)

        billingConnector = myPassSdk.getBillingProcess(Store.GOOGLE_PLAY)
        loggedIn = authenticator.isLoggedIn()
    }

    override fun onResume() {
        super.onResume()

        if (!loggedIn)
            if (authenticator.isLoggedIn()) {
                uiResolver.showMessage(R.string.notification_logged_in)
                loggedIn = true
            }
    }

    override fun onStart() {
        super.onStart()
        billingConnector?.launchPurchaseFlow(this)
    }

    override fun onStop() {
        super.onStop()
        billingConnector?.launchRestoreFlow(this)
    }
}
