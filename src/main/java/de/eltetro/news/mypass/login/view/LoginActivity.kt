/*
 * Screen of the login web flow. injectComponent injects first so the lateinit fields exist. It
 * then sets the web view layout as content, gives the presenter this screen as its contract and
 * the web view extension, and registers both as main delegates. The presenter reports the end of
 * the flow through onFlowCompleted, which closes the screen.
 */
package de.eltetro.news.mypass.login.view

import android.app.Activity
import android.content.Intent
import de.eltetro.news.common.resolution.UiResolution
import de.eltetro.news.common.view.SubScreenActivity
import de.eltetro.news.di.UiInjector
import de.eltetro.news.mypass.MypassScreenContract
import de.eltetro.news.mypass.login.LoginPresenter
import de.eltetro.news.mypass.view.MypassWebViewExtension
import javax.inject.Inject

/**
 * Login web flow of the subscription SDK; the screen closes once the flow completes.
 */
class LoginActivity : SubScreenActivity(), MypassScreenContract {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
        }
    }

    @Inject
    lateinit var mypassWebViewExtension: MypassWebViewExtension
    @Inject
    override lateinit var resolution: UiResolution
    @Inject
    lateinit var loginPresenter: LoginPresenter

    override fun injectComponent(activityComponent: UiInjector) {
        activityComponent.injectLoginActivity(this)
        mypassWebViewExtension.setContentView()
        loginPresenter.screenContract = this
        loginPresenter.myPassWebViewExtension = mypassWebViewExtension
        registerMainDelegates(mypassWebViewExtension, loginPresenter)
    }

    override fun onFlowCompleted() {
        finish()
    }
}
