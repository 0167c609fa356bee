/*
 * Receives the license and build-number taps forwarded from the about-the-app screen.
 */
package de.eltetro.news.preferences.about_the_app.presenter

interface AboutTheAppEventDelegate {

    fun licensesClicked()
    fun buildNumberClicked()
}
