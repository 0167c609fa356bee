package de.eltetro.news.mypass.register

import de.eltetro.news.common.ContentNavigator
import de.eltetro.news.common.view.BaseActivity
import de.eltetro.news.data.mypass.MypassProductRepository
import de.eltetro.news.data.mypass.MypassRxManager.LoginUserResponse
import de.eltetro.news.data.mypass.MypassWebViewClient
import de.eltetro.news.mypass.MypassWebViewPresenter
import de.eltetro.news.mypass.ScreenSubscriber
import javax.inject.Inject

/**
 * Register flow: the SDK asks for its register page, which is loaded into the web view; the
 * screen closes when the flow completes.
 */
class RegisterPresenter @Inject constructor(
        private val authenticator: MypassProductRepository,
        private val mypassWebViewClient: MypassWebViewClient,
        private val uiNavigator: ContentNavigator,
        private val activity: BaseActivity) : MypassWebViewPresenter(mypassWebViewClient, activity) {

    override fun load() {
        subscription = authenticator.refreshAll().subscribe(object : ScreenSubscriber<Any>(screenContract) {

            override fun onNext(it: Any) {
                super.onNext(it)
                if (it is LoginUserResponse && it.isLoginRequested()) {
                    myPassWebViewExtension.loadUrl(mypassWebViewClient, it.event.url)
                }
            }

            // As in the login flow, an error leads to the error page and closes this screen.
            override fun onError(e: Throwable?) {
                uiNavigator.openPaywallError()
                activity.finish()
            }
        })
    }
}
