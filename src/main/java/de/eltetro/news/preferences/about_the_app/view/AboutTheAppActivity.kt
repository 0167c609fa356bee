/*
 * Shows the about-the-app screen and wires its parts together once injection has run. The
 * presenter gets this activity as its view along with the shared view extension, the extension
 * sends taps to the presenter, and the data-bound layout is set with the same extension. The
 * activity also shows the reset dialog the presenter asks for.
 */
package de.eltetro.news.preferences.about_the_app.view

import android.databinding.DataBindingUtil
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.resolution.ResolutionStrategy
import de.eltetro.news.common.resolution.UiResolution
import de.eltetro.news.common.view.SubScreenActivity
import de.eltetro.news.databinding.AboutTheAppActivityBinding
import de.eltetro.news.di.UiInjector
import de.eltetro.news.preferences.about_the_app.presenter.AboutTheAppPresenter
import org.jetbrains.anko.alert
import javax.inject.Inject

class AboutTheAppActivity : SubScreenActivity(), AboutTheAppView {

    @Inject
    lateinit var presenter: AboutTheAppPresenter
    @Inject
    lateinit var viewExtension: AboutTheAppViewExtension
    @Inject
    lateinit var uiResolution: UiResolution

    override fun injectComponent(activityComponent: UiInjector) {
        activityComponent.injectAboutTheAppActivity(this)

        // This wiring has to come after injection fills the fields and before the presenter
        // starts, since onStart writes to viewExtension.
        presenter.apply {
            view = this@AboutTheAppActivity
            viewExtension = this@AboutTheAppActivity.viewExtension
        }

        viewExtension.eventDelegate = presenter

        DataBindingUtil.setContentView<AboutTheAppActivityBinding>(this, R.layout.about_the_app_activity).apply {
            this.viewExtension = this@AboutTheAppActivity.viewExtension
        }

        registerMainDelegates(presenter)
        disableHomeButton()
    }

    override fun showMypassResetDialog() {
        alert {
            title(R.string.preference_mypass_reset_title)
            message(R.string.preference_mypass_reset_description)
            // Only the positive button clears the session; cancellable(false) stops back presses
            // and outside taps from closing the dialog.
            positiveButton(R.string.zurucksetzen) {
                presenter.onMypassResetAccepted()
            }
            negativeButton(R.string.abbrechen) { dismiss() }
            cancellable(false)
        }.show()
    }

    override val resolution: ResolutionStrategy?
        get() = uiResolution
}
