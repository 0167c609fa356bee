/*
 * Hosts the home screen's four tab pages in a pager. onCreateView inflates the binding, then
 * injectComponent builds the pages, creates their views and hands the pager, tab layout, pages and
 * titles to HomeViewExtension, which owns all tab logic; the show*Tab and query methods only
 * forward to it. The view extension and the pages are registered as lifecycle delegates, so they
 * follow this fragment's lifecycle. The binding's toolbar is set on the hosting activity on setup
 * and again on every resume.
 */
package de.eltetro.news.home.view

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.view.BaseFragment
import de.eltetro.news.common.view.LifecycleViewPage
import de.eltetro.news.databinding.HomeFragmentBinding
import de.eltetro.news.di.UiInjector
import de.eltetro.news.home.profile.view.ProfileViewPage
import de.eltetro.news.home.start.view.StartViewPage
import de.eltetro.news.mediacenter.view.MediaCenterViewPage
import de.eltetro.news.newsticker.view.NewstickerViewPage
import javax.inject.Inject

/**
 * The home screen: start page, newsticker, media and profile as tabs.
 */
class HomeFragment : BaseFragment() {

    @Inject lateinit var homeViewExtension: HomeViewExtension

    lateinit var binding: HomeFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false)
        return binding.root
    }

    /**
     * Runs from onActivityCreated, after onCreateView. The pages' views are created here, so their
     * presenters get onCreate and every later lifecycle call from this fragment.
     */
    override fun injectComponent(component: UiInjector) {
        component.injectHomeFragment(this)

        // The page order must match both the INDEX_ constants and the title list below: index 0 is
        // start and 3 is profile. A mismatch would label tabs wrongly and make showProfileTab open
        // another page.
        val pages = listOf<LifecycleViewPage>(
                StartViewPage(baseActivity),
                NewstickerViewPage(baseActivity),
                MediaCenterViewPage(baseActivity),
                ProfileViewPage(baseActivity))
        pages.forEach { it.getView(baseActivity) }

        homeViewExtension.setViews(binding.viewPager, binding.tabLayout, pages,
                listOf(R.string.home_tab_start, R.string.home_tab_newsticker, R.string.home_tab_video, R.string.home_tab_profile))
        setMainLifecycleDelegates(homeViewExtension, *pages.toTypedArray())
        setExtraLifecycleDelegates(*pages.toTypedArray())
    }

    override fun onResume() {
        super.onResume()
        // Another screen may have set its own toolbar meanwhile.
        baseActivity.toolbar = binding.toolbar
    }

    override fun onSetup() {
        baseActivity.toolbar = binding.toolbar
    }

    fun showStartTab() = homeViewExtension.selectTab(HomeViewExtension.INDEX_START)

    fun showNewstickerTab() = homeViewExtension.selectTab(HomeViewExtension.INDEX_NEWSTICKER)

    fun showVideoTab() = homeViewExtension.selectTab(HomeViewExtension.INDEX_VIDEO)

    fun showProfileTab() = homeViewExtension.selectTab(HomeViewExtension.INDEX_PROFILE)

    fun isAtTop() = homeViewExtension.isAtTop()

    fun getSelectedTabIndex() = homeViewExtension.getSelectedTabIndex()
}
