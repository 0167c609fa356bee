/*
 * Callbacks a navigation drawer view extension raises to its events delegate: item clicks, screen
 * navigation requests, the initial screen on start, and the drawer opening and closing.
 */
package de.eltetro.news.main.view

import de.eltetro.news.common.view.viewextension.ViewExtensionBase

interface NavigationDrawerEvents: ViewExtensionBase {
    fun navigationItemClicked(id: Int)
    fun showHomeScreen()
    fun showNewsticker()
    fun showMediaCenter()
    fun showProfile()
    fun showWeltPlus()
    fun searchArticleItemClicked()
    fun showHomeCustomizationScreen()
    fun showPreferences()
    fun showStatisticsScreen()
    fun showSection(sectionId: String)

    fun showInitialScreen()

    fun onNavigationDrawerOpened()

    fun onNavigationDrawerClosed()
}
