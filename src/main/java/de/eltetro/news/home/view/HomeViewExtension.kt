package de.eltetro.news.home.view

import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.support.v4.view.onPageChanged
import de.eltetro.news.common.bus.DefaultEvent
import de.eltetro.news.common.events.HomeTabSelectionEvent
import de.eltetro.news.common.view.ViewPage
import de.eltetro.news.common.view.ViewPagerAdapter
import de.eltetro.news.common.view.viewextension.ViewExtension
import javax.inject.Inject

/**
 * Drives the tabs of the home screen: one page per tab, in the order of the INDEX_ constants.
 * A tab change is posted as HomeTabSelectionEvent; tapping the selected tab again scrolls its page
 * to the top.
 */
class HomeViewExtension @Inject constructor(private val adapter: ViewPagerAdapter, private val bus: DefaultEvent) : ViewExtension {

    companion object {
        const val INDEX_START = 0
        const val INDEX_NEWSTICKER = 1
        const val INDEX_VIDEO = 2
        const val INDEX_PROFILE = 3
    }

    private var viewPager: ViewPager? = null

    /**
     * tabTitles holds one string resource per page.
     */
    fun setViews(viewPager: ViewPager, tabLayout: TabLayout, pages: List<ViewPage>, tabTitles: List<Int>) {
        this.viewPager = viewPager
        adapter.pages = pages
        // All pages stay alive, so switching tabs keeps their lists and presenters.
        viewPager.offscreenPageLimit = pages.size
        viewPager.adapter = adapter
        tabLayout.setupWithViewPager(viewPager)
        tabTitles.forEachIndexed { index, title -> tabLayout.getTabAt(index)?.setText(title) }

        viewPager.onPageChanged { position -> bus.post(HomeTabSelectionEvent(position)) }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = Unit

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = scrollToTop()
        })
    }

    fun selectTab(index: Int) {
        viewPager?.currentItem = index
    }

    fun getSelectedTabIndex() = viewPager?.currentItem ?: INDEX_START

    /**
     * True while the start tab, the top of the home screen, is shown.
     */
    fun isAtTop() = getSelectedTabIndex() == INDEX_START

    fun scrollToTop() {
        (adapter.pages.getOrNull(getSelectedTabIndex()) as? HomeView)?.scrollToTop()
    }
}
