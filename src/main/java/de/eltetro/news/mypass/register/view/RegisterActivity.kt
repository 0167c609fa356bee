/*
 * Screen of the register web flow, wired like the login and purchase screens. Injection runs
 * first, then the web view layout is set as content, and the presenter gets this screen and the
 * web view extension before both are registered as main delegates. Unlike those screens, it
 * injects the resolution into a plain field and exposes it through a getter of the broader
 * ResolutionStrategy type. onFlowCompleted closes the screen.
 */
package de.eltetro.news.mypass.register.view

import android.app.Activity
import android.content.Intent
import de.eltetro.news.common.resolution.ResolutionStrategy
import de.eltetro.news.common.resolution.UiResolution
import de.eltetro.news.common.view.SubScreenActivity
import de.eltetro.news.di.UiInjector
import de.eltetro.news.mypass.MypassScreenContract
import de.eltetro.news.mypass.register.RegisterPresenter
import de.eltetro.news.mypass.view.MypassWebViewExtension
import javax.inject.Inject

/**
 * Register (complete profile) web flow of the subscription SDK; the screen closes once the flow
 * completes.
 */
class RegisterActivity : SubScreenActivity(), MypassScreenContract {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, RegisterActivity::class.java))
        }
    }

    @Inject
    lateinit var webViewExtension: MypassWebViewExtension
    @Inject
    lateinit var uiResolution: UiResolution
    @Inject
    lateinit var presenter: RegisterPresenter

    /**
     * Returns the injected uiResolution; reading it before injectComponent throws, because the
     * lateinit field is still unset.
     */
    override val resolution: ResolutionStrategy?
        get() = uiResolution

    override fun injectComponent(activityComponent: UiInjector) {
        activityComponent.injectRegisterActivity(this)
        webViewExtension.setContentView()
        presenter.screenContract = this
        presenter.myPassWebViewExtension = webViewExtension
        registerMainDelegates(webViewExtension, presenter)
    }

    override fun onFlowCompleted() {
        finish()
    }
}
