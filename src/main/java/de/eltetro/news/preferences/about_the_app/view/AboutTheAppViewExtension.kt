/*
 * Serves as the layout's binding object. Its click handlers forward to eventDelegate, and
 * buildNumber holds the text the presenter supplies through displayBuildNumber.
 */
package de.eltetro.news.preferences.about_the_app.view

import android.databinding.ObservableField
import android.view.View
import de.eltetro.news.preferences.about_the_app.presenter.AboutTheAppEventDelegate
import javax.inject.Inject

class AboutTheAppViewExtension @Inject constructor() : BuildNumberView {

    /**
     * Taps are dropped while this is null, which lasts until the activity assigns the presenter.
     */
    var eventDelegate: AboutTheAppEventDelegate? = null
    val buildNumber: ObservableField<String> = ObservableField()

    fun onLicensesClicked(view: View) {
        eventDelegate?.licensesClicked()
    }

    fun onBuildNumberClicked(view: View) {
        eventDelegate?.buildNumberClicked()
    }

    override fun displayBuildNumber(buildNumber: String) {
        this.buildNumber.set(buildNumber)
    }

}
