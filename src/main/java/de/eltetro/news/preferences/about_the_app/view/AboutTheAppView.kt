/*
 * Lets the presenter request the Mypass reset dialog on the about-the-app screen.
 */
package de.eltetro.news.preferences.about_the_app.view

import de.eltetro.news.common.presenter.ResolvedView

interface AboutTheAppView : ResolvedView {
    fun showMypassResetDialog()
}
