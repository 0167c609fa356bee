package de.eltetro.news.mypass.purchase.view

import android.app.Activity
import android.content.Intent
import de.altaro.android.billing.Store
import de.altaro.android.core.MyPassSdk
import de.eltetro.news.common.resolution.UiResolution
import de.eltetro.news.common.view.SubScreenActivity
import de.eltetro.news.di.UiInjector
import de.eltetro.news.mypass.MypassScreenContract
import de.eltetro.news.mypass.purchase.PurchasePresenter
import de.eltetro.news.mypass.view.MypassWebViewExtension
import javax.inject.Inject

/**
 * Offer page and purchase web flow of the subscription SDK; the screen closes once the flow
 * completes.
 */
class PurchaseActivity : SubScreenActivity(), MypassScreenContract {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, PurchaseActivity::class.java))
        }
    }

    @Inject
    lateinit var mypassWebViewExtension: MypassWebViewExtension
    @Inject
    override lateinit var resolution: UiResolution
    @Inject
    lateinit var purchasePresenter: PurchasePresenter

    override fun injectComponent(activityComponent: UiInjector) {
        activityComponent.injectPurchaseActivity(this)
        mypassWebViewExtension.setContentView()
        purchasePresenter.screenContract = this
        purchasePresenter.myPassWebViewExtension = mypassWebViewExtension
        registerMainDelegates(mypassWebViewExtension, purchasePresenter)
    }

    // An in-app offer is bought through the store's billing process, which needs this screen
    // while it shows (as the preferences screen registers itself).
    override fun onStart() {
        super.onStart()
        MyPassSdk.getInstance().getBillingProcess(Store.GOOGLE_PLAY)?.launchPurchaseFlow(this)
    }

    override fun onStop() {
        super.onStop()
        MyPassSdk.getInstance().getBillingProcess(Store.GOOGLE_PLAY)?.launchRestoreFlow(this)
    }

    override fun onFlowCompleted() {
        finish()
    }
}
