package de.eltetro.news.mypass

import android.os.Bundle
import de.eltetro.news.common.MainLifecycleDelegate
import de.eltetro.news.common.view.BaseActivity
import de.eltetro.news.data.mypass.MypassWebViewClient
import de.eltetro.news.mypass.view.MypassWebViewExtension
import rx.Subscription

/**
 * Subclasses supply load() and may keep its handle in subscription. screenContract and
 * myPassWebViewExtension must be assigned before onCreate, or the lateinit access throws.
 */
abstract class MypassWebViewPresenter (
        private val mypassWebViewClient: MypassWebViewClient,
        private val activity: BaseActivity): MainLifecycleDelegate {

    protected abstract fun load()

    lateinit var screenContract: MypassScreenContract

    lateinit var myPassWebViewExtension: MypassWebViewExtension

    protected var subscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Progress shows before loading starts and stays until the page-finished listener hides
        // it.
        myPassWebViewExtension.showProgress(true)
        // Loading runs only on first creation. A recreated activity keeps the earlier subscription
        // instead of loading again; its new client gets the page listeners all the same.
        if (savedInstanceState == null) {
            load()
        }
        mypassWebViewClient.onPageStartedListener = {
            myPassWebViewExtension.showProgress(true)
        }
        mypassWebViewClient.onPageFinishedListener = {
            myPassWebViewExtension.showProgress(false)
        }
    }

    override fun onDestroy() {
        // Keep the subscription alive across configuration changes
        if (activity.isFinishing) {
            subscription?.unsubscribe()
        }
    }

}
