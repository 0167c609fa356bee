/*
 * Drives the about-the-app screen. On start it reads the installed version code and pushes it to
 * the build-number view. License taps go to navigation, and quick build-number taps are counted
 * until they open a reset dialog, whose acceptance clears the Mypass session. The activity must
 * assign view and viewExtension before onStart.
 */
package de.eltetro.news.preferences.about_the_app.presenter

import de.eltetro.news.BaseContext
import de.eltetro.news.common.ContentNavigator
import de.eltetro.news.common.presenter.ResolvedPresenter
import de.eltetro.news.data.mypass.MypassProductRepository
import de.eltetro.news.preferences.about_the_app.view.AboutTheAppView
import de.eltetro.news.preferences.about_the_app.view.BuildNumberView
import javax.inject.Inject

class AboutTheAppPresenter @Inject constructor(private val context: BaseContext,
                                               private val uiNavigator: ContentNavigator,
                                               private val mypassResetClickCounter: MypassResetClickCounter,
                                               private val authenticator: MypassProductRepository) :
        ResolvedPresenter<AboutTheAppView>(), AboutTheAppEventDelegate {

    lateinit var viewExtension: BuildNumberView

    override fun onStart() {
        getVersionCode()
    }

    override fun licensesClicked() {
        uiNavigator.openTerms()
    }

    override fun buildNumberClicked() {
        mypassResetClickCounter.recordClick()
        // The count is checked right after each recorded tap, so the dialog appears on the tap
        // that reaches the threshold and again on each further quick tap.
        if (mypassResetClickCounter.isThresholdReached()) {
            view?.showMypassResetDialog()
        }
    }

    private fun getVersionCode() {
        val versionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        viewExtension.displayBuildNumber(versionCode.toString())
    }

    fun onMypassResetAccepted() {
        authenticator.clearSession()
    }
}
