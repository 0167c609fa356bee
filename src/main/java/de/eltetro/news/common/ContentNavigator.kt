/*
 * Routes the activity's navigation requests. Most methods hand an Intent from the IntentFactory to
 * the BaseActivity, while section, home and statistics screens are added as fragments into the
 * content container under one shared tag. The query methods (isHomeShown, isSectionShown,
 * getCurrentSectionId and others) look up whatever is registered under that tag, so they reflect
 * the last screen added in place. Each in-place screen first pops the back stack. A listener
 * registered at construction tells the top fragment whenever the stack changes.
 */
package de.eltetro.news.common

import android.content.ActivityNotFoundException
import android.net.Uri
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.view.BaseActivity
import de.eltetro.news.common.view.BaseFragment
import de.eltetro.news.config.overlay.OverlayDialogFragment
import de.eltetro.news.data.articles.model.ImageGalleryData
import de.eltetro.news.data.articles.model.VideoData
import de.eltetro.news.data.config.model.OverlayConfig
import de.eltetro.news.data.sections.model.SectionIds
import de.eltetro.news.home.view.HomeFragment
import de.eltetro.news.home.view.HomeViewExtension
import de.eltetro.news.mypass.login.view.LoginActivity
import de.eltetro.news.mypass.purchase.view.PurchaseActivity
import de.eltetro.news.mypass.register.view.RegisterActivity
import de.eltetro.news.onboarding.OnboardingActivity
import de.eltetro.news.sections.view.SectionFragment
import de.eltetro.news.statistics.view.StatisticsFragment
import de.eltetro.news.video.view.FullscreenVideoActivity
import javax.inject.Inject

class ContentNavigator @Inject constructor(
        private val fragmentManager: FragmentManager,
        private val activity: BaseActivity,
        private val intentProvider: IntentFactory
) {
    companion object {
        /**
         * The overlay dialog uses this tag too, so one findFragmentByTag lookup serves both
         * isOverlayShown and the fragment checks.
         */
        const val CURRENT_FRAGMENT_TAG = "CURRENT_FRAGMENT_TAG"
        const val BACK_STACK_TAG = "BACK_STACK"
    }

    init {
        // Registered once for the navigator's lifetime; without it, a fragment uncovered by a pop
        // would never get onBackStackChanged.
        fragmentManager.addOnBackStackChangedListener { notifyCurrentFragment() }
    }

    fun launchDefaultScreen() = activity.startActivity(intentProvider.mainScreenIntent)

    fun startMainIntent() {
        activity.startActivity(intentProvider.mainScreenNewTaskIntent)
    }

    fun showSwipeArticles(sectionArticleIds: List<String>, position: Int = 0, showFixAccountHint: Boolean = false) {
        activity.startActivity(intentProvider.getSwipeArticlesIntent(sectionArticleIds, position, showFixAccountHint))
    }

    fun showImageGallery(galleryData: ImageGalleryData, position: Int = 0, transitionName: String? = null) {
        activity.startActivity(intentProvider.getImageGalleryIntent(galleryData, position, transitionName))
    }

    fun openPrimaryIntent() {
        activity.startActivity(intentProvider.preferencesIntent)
    }

    fun shareText(subject: String, text: String, chooserTitle: Int) {
        intentProvider.getShareTextBuilder(activity, subject, text, chooserTitle).startChooser()
    }

    /**
     * A null requestCode starts the intent with no result; a non-null one delivers the result to
     * the activity's onActivityResult under that code.
     */
    fun openUri(uri: Uri, shareText: String?, label: Int, requestCode: Int?) {
        intentProvider.getShareImageIntent(activity, uri, shareText, label).also {
            if (requestCode != null) {
                activity.startActivityForResult(it, requestCode)
            } else {
                activity.startActivity(it)
            }
        }
    }

    fun openUrl(url: String) {
        // A mailto link with no mail app installed opens nothing.
        try {
            // Only this start is wrapped, so openUrl is the one launcher here that tolerates a
            // missing handler.
            activity.startActivity(intentProvider.getBrowserIntent(url))
        } catch (e: ActivityNotFoundException) {
        }
    }

    fun showVideo(videoData: VideoData) {
        // The result comes back under FullscreenVideoActivity.requestCode.
        activity.startActivityForResult(intentProvider.getFullscreenVideoIntent(videoData), FullscreenVideoActivity.requestCode)
    }

    fun showOverlay(overlay: OverlayConfig, onDismiss: () -> Unit) {
        // This goes through activity.supportFragmentManager rather than the injected manager,
        // under CURRENT_FRAGMENT_TAG.
        OverlayDialogFragment.newInstance(overlay, onDismiss).show(activity.supportFragmentManager, CURRENT_FRAGMENT_TAG)
    }

    fun showSection(sectionId: String) {
        showFragment(SectionFragment.newInstance(sectionId))
    }

    fun startSectionActivity(sectionId: String,
                             allowBackNavigation: Boolean = true,
                             showAsFullScreen: Boolean = false,
                             requiresToolbarExpansion: Boolean = true,
                             itemPosition: Int = 0) {
        activity.startActivity(intentProvider.getSectionIntent(sectionId, allowBackNavigation, showAsFullScreen,
                requiresToolbarExpansion, itemPosition))
    }


    fun showHome() {
        showHomeTab(HomeViewExtension.INDEX_START)
    }

    /**
     * If a HomeFragment exists anywhere in the manager, the stack is cleared and only its tab
     * changes. An index matching none of the four constants clears the stack but switches no tab.
     * With no HomeFragment, a new one is added without a back entry, so Back cannot pop to an
     * empty container.
     */
    fun showHomeTab(index: Int) {
        findHomeFragment()?.let {
            clearBackStack()
            when (index) {
                HomeViewExtension.INDEX_START -> it.showStartTab()
                HomeViewExtension.INDEX_NEWSTICKER -> it.showNewstickerTab()
                HomeViewExtension.INDEX_VIDEO -> it.showVideoTab()
                HomeViewExtension.INDEX_PROFILE -> it.showProfileTab()
            }
        } ?: showFragment(HomeFragment(), allowBackNavigation = false)
    }

    fun showHistory() {
        showSection(SectionIds.VIRTUAL_SECTION_HISTORY)
    }

    fun isOverlayShown() = findCurrentFragment() is OverlayDialogFragment

    fun showWeltPlus() {
        showSection(SectionIds.VIRTUAL_SECTION_WELTPLUS)
    }

    fun isSectionShown() = findCurrentFragment() is SectionFragment

    /**
     * Null when the tagged fragment is not a SectionFragment, including when nothing is shown.
     */
    fun getCurrentSectionId() = (findCurrentFragment() as? SectionFragment)?.sectionId

    fun isHomeShown() = findCurrentFragment() is HomeFragment

    fun isHomeAtTop(): Boolean {
        val fragment = findCurrentFragment()
        // The type check smart-casts fragment, so isAtTop is called only on a HomeFragment.
        return (fragment is HomeFragment) && fragment.isAtTop()
    }

    /**
     * Falls back to INDEX_START when no HomeFragment exists.
     */
    fun getHomeTabIndex() = findHomeFragment()?.getSelectedTabIndex() ?: HomeViewExtension.INDEX_START

    fun ensureHomeShown() {
        // Acts only when nothing is registered under the tag, such as on a fresh activity. Any
        // screen already shown is left alone.
        if (findCurrentFragment() == null) {
            showHome()
        }
    }

    fun showStatistics() {
        showFragment(StatisticsFragment())
    }

    fun openInfo() {
        activity.startActivity(intentProvider.stockExchangeIntent)
    }

    fun openAbout() {
        activity.startActivity(intentProvider.getHomeCustomizationIntent(activity))
    }

    fun openTerms() {
        activity.startActivity(intentProvider.licensesIntent)
    }

    fun openImprint() {
        activity.startActivity(intentProvider.aboutIntent)
    }

    fun openLink(url: String) {
        activity.startActivity(intentProvider.getWebViewIntent(url))
    }

    fun openExternalUrl(url: String) {
        intentProvider.customTabsIntent.launchUrl(activity, Uri.parse(url))
    }

    fun startLoginActivity() = LoginActivity.start(activity)

    fun startRegisterActivity() {
        RegisterActivity.start(activity)
    }

    fun startPurchaseActivity() {
        PurchaseActivity.start(activity)
    }

    fun startOnboardingActivity() {
        OnboardingActivity.start(activity)
    }

    fun openTabIntent(index: Int) {
        activity.startActivity(intentProvider.getMailToSupportIntent(index))
    }

    fun sendFeedbackMail() {
        activity.startActivity(intentProvider.getMailToSupportIntent(R.string.feedback_mail_title, R.string.feedback_mail_adress))
    }

    /**
     * resolveActivity returning null means no installed app handles the intent.
     * openDialPaywallError does not guard its start, so check this first.
     */
    fun hasActivityFor(): Boolean = intentProvider.getDialPaywallErrorIntent().resolveActivity(activity.getPackageManager()) != null

    fun openDialPaywallError() {
        activity.startActivity(intentProvider.getDialPaywallErrorIntent())
    }

    fun openPaywallSuccess() {
        activity.startActivity(intentProvider.paywallSuccessIntent)
    }

    fun openPaywallError() {
        activity.startActivity(intentProvider.paywallErrorIntent)
    }

    fun openConfigUrl() {
        activity.startActivity(intentProvider.getConfigUrlIntent())
    }

    /**
     * Uses add, not replace, so earlier fragments stay in the container beneath. Example: with a
     * section on one back entry, showStatistics pops that entry, then adds StatisticsFragment with
     * a new BACK_STACK_TAG entry; Back then removes it.
     */
    private fun showFragment(fragment: Fragment, allowBackNavigation: Boolean = true) {
        clearBackStack()
        val transaction = fragmentManager.beginTransaction()
                .add(R.id.fl_content, fragment, CURRENT_FRAGMENT_TAG)
        if (allowBackNavigation) {
            transaction.addToBackStack(BACK_STACK_TAG)
        }
        transaction.commit()
    }

    private fun clearBackStack() {
        if (fragmentManager.backStackEntryCount > 0) {
            // Each popBackStack call queues the removal of one entry, and the range bound is read
            // once. So with three entries, three pops are queued before the new transaction
            // commits.
            for (i in 1..fragmentManager.backStackEntryCount) {
                fragmentManager.popBackStack()
            }
        }
    }

    // Informs the fragment now on top that the back stack changed
    private fun notifyCurrentFragment() {
        val fragment = findCurrentFragment()
        // Only BaseFragment has the hook. Any other fragment type, or no fragment at all, is
        // ignored.
        if (fragment is BaseFragment) {
            fragment.onBackStackChanged()
        }
    }

    private fun findCurrentFragment(): Fragment? {
        return fragmentManager.findFragmentByTag(CURRENT_FRAGMENT_TAG)
    }

    /**
     * Searches every fragment in the manager regardless of tag, so a HomeFragment lying beneath
     * another screen is still found.
     */
    private fun findHomeFragment() = fragmentManager.fragments?.filterIsInstance<HomeFragment>()?.firstOrNull()
}
