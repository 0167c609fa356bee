/*
 * Lets the presenter hand the version code, as text, to whatever shows it.
 */
package de.eltetro.news.preferences.about_the_app.view

interface BuildNumberView {

    fun displayBuildNumber(buildNumber: String)

}
