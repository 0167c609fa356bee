/*
 * Drives the side navigation drawer: it wires a drawer toggle between the drawer and the toolbar,
 * forwards menu taps and drawer open/close to the events delegate, and keeps one menu item
 * checked. setViews and setToolbar may arrive in either order; the toggle is built once both exist
 * and is rebuilt on each later call. setViews must precede onCreate, which registers the menu
 * listener on navigationView. Selection changes from outside arrive through updateCurrentSection
 * and updateTabSelection and share the same checked-item bookkeeping.
 */
package de.eltetro.news.main.view

import android.os.Bundle
import android.support.v4.view.GravityCompat
import android.support.v4.widget.DrawerLayout
import android.support.v7.widget.Toolbar
import android.view.Gravity
import android.view.View
import com.appeaser.sublimenavigationviewlibrary.SublimeNavigationView
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.ExtraLifecycleDelegate
import de.eltetro.news.common.view.BaseActivity
import de.eltetro.news.common.view.viewextension.EventsDelegatingViewExtension
import de.eltetro.news.home.view.HomeViewExtension
import de.eltetro.news.main.presenter.SectionIdMapper
import javax.inject.Inject

class NavigationDrawerViewExtension @Inject constructor(private val activity: BaseActivity, private val drawerToggleFactory: DrawerToggleFactory, private val navigationMappings: SectionIdMapper) :
        ExtraLifecycleDelegate, EventsDelegatingViewExtension<NavigationDrawerEvents>, TabSelectionListener {

    private var drawer: DrawerLayout? = null
    private lateinit var navigationView: SublimeNavigationView
    private var toolbar: Toolbar? = null

    /**
     * Id of the checked menu item, starting at the home screen; it is unchecked before another
     * item is checked.
     */
    private var currentSelectedId: Int = R.id.nav_homescreen

    /**
     * Listeners this class added to the drawer, kept so that a rebuilt toggle can remove them
     * first.
     */
    var drawerListeners = mutableListOf<DrawerLayout.DrawerListener>()
        private set

    override var eventsDelegate: NavigationDrawerEvents? = null

    fun setViews(drawer: DrawerLayout, navigationView: SublimeNavigationView) {
        this.drawer = drawer
        this.navigationView = navigationView
        createDrawerToggle()
        // Hides the two test entries; the safe calls skip an entry when getMenuItem returns null.
        navigationView.menu.getMenuItem(R.id.nav_test_gpr)?.setVisible(false)
        navigationView.menu.getMenuItem(R.id.nav_test_article_search)?.setVisible(false)
    }

    fun setToolbar(toolbar: Toolbar) {
        this.toolbar = toolbar
        createDrawerToggle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Relies on navigationView from setViews; the lambda passes on the true that
        // onNavigationItemSelected returns.
        navigationView.setNavigationMenuEventListener { _, item ->
            onNavigationItemSelected(item.itemId)
        }
    }

    /**
     * Asks the delegate for the initial screen on every start, not only the first.
     */
    override fun onStart() {
        eventsDelegate?.showInitialScreen()
    }

    /**
     * Returns true only when an open drawer was closed, so the back press counts as handled here;
     * it returns false with no drawer set or with the drawer already closed.
     */
    override fun onBackPressed() = drawer?.let {
         if (it.isDrawerOpen(Gravity.START)) {
            it.closeDrawer(Gravity.START)
            true
        } else {
            false
        }
    } ?: false

    /**
     * A section id with no mapped menu id leaves the selection unchanged.
     */
    fun updateCurrentSection(sectionId: String) {
        navigationMappings.menuIdForSectionId(sectionId)?.let {
            updateSelectedNavigationItem(it)
        }
    }

    /**
     * Example: INDEX_VIDEO checks nav_mediacenter, while an index outside the four listed ones
     * changes nothing.
     */
    override fun updateTabSelection(tabIndex: Int) {
        when (tabIndex) {
            HomeViewExtension.INDEX_START -> updateSelectedNavigationItem(R.id.nav_homescreen)
            HomeViewExtension.INDEX_NEWSTICKER -> updateSelectedNavigationItem(R.id.nav_newsticker)
            HomeViewExtension.INDEX_VIDEO -> updateSelectedNavigationItem(R.id.nav_mediacenter)
            HomeViewExtension.INDEX_PROFILE -> updateSelectedNavigationItem(R.id.nav_profile)
        }
    }


    private fun createDrawerToggle() {

        val drawerLocal = drawer
        val toolbarLocal = toolbar

        // Runs only when both drawer and toolbar are set, so whichever of setViews and setToolbar
        // comes second triggers the build.
        if (drawerLocal != null && toolbarLocal != null) {

            // Removing the earlier listeners first keeps repeated calls from stacking duplicate
            // toggles and open/close callbacks.
            drawerListeners.forEach {
                drawerLocal.removeDrawerListener(it)
            }

            drawerListeners.clear()

            val abdt = drawerToggleFactory.createToggle(activity, drawerLocal, toolbarLocal,
                    R.string.navigation_drawer_open, R.string.navigation_drawer_close)
            drawerLocal.addDrawerListener(abdt)
            // syncState aligns the toolbar indicator with the drawer's current open state.
            abdt.syncState()
            drawerListeners.add(abdt)

            // A separate listener forwards opened and closed events to the delegate; it is tracked
            // too, so it is removed on a rebuild.
            val drawerEvents = object : DrawerLayout.SimpleDrawerListener() {
                override fun onDrawerOpened(drawerView: View) {
                    super.onDrawerOpened(drawerView)
                    eventsDelegate?.onNavigationDrawerOpened()
                }

                override fun onDrawerClosed(drawerView: View) {
                    super.onDrawerClosed(drawerView)
                    eventsDelegate?.onNavigationDrawerClosed()
                }
            }
            drawerLocal.addDrawerListener(drawerEvents)
            drawerListeners.add(drawerEvents)
        }
    }

    /**
     * One id can trigger both showSection, when the mapper knows it, and one of the specific show
     * calls below.
     */
    private fun onNavigationItemSelected(id: Int): Boolean {
        eventsDelegate?.navigationItemClicked(id)

        val sectionId = navigationMappings.sectionIdForMenuId(id)

        if (sectionId != null) {
            eventsDelegate?.showSection(sectionId)
        }

        when (id) {
            R.id.nav_homescreen -> eventsDelegate?.showHomeScreen()
            R.id.nav_newsticker -> eventsDelegate?.showNewsticker()
            R.id.nav_mediacenter -> eventsDelegate?.showMediaCenter()
            R.id.nav_profile -> eventsDelegate?.showProfile()
            R.id.nav_weltplus -> eventsDelegate?.showWeltPlus()
            R.id.nav_test_article_search -> eventsDelegate?.searchArticleItemClicked()
            R.id.nav_customize_homescreen -> eventsDelegate?.showHomeCustomizationScreen()
            R.id.nav_preferences -> eventsDelegate?.showPreferences()
            R.id.nav_statistics -> eventsDelegate?.showStatisticsScreen()
        }

        // Checks the item, unless it is excluded, and closes the drawer only after the delegate
        // has been told.
        updateSelectedNavigationItem(id)

        drawer?.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * Example: selecting nav_newsticker after nav_homescreen unchecks home, stores newsticker and
     * checks it; excluded ids return before the stored id is touched.
     */
    private fun updateSelectedNavigationItem(resId: Int) {

        // do not mark these sections as checked
        if (listOf(R.id.nav_customize_homescreen, R.id.nav_preferences, R.id.nav_test_article_search).contains(resId)) {
            return
        }

        val menu = this.navigationView.menu

        // Deactivate previously selected item
        if (currentSelectedId > 0) {
            menu.getMenuItem(currentSelectedId)?.setChecked(false)
        }

        // Activate current item
        currentSelectedId = resId
        menu.getMenuItem(resId)?.setChecked(true)
    }

}
