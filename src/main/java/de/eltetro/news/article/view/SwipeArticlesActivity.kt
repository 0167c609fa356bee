/*
 * Shows articles, passed as a string array extra, as swipeable pages in a view pager that opens at
 * an index from a second extra. injectComponent injects, binds the layout, loads the pages and
 * wires up the presenter, snackbar and interstitial ad. The presenter sets favorite and share
 * flags that rebuild the menu, and menu clicks go back to the presenter.
 */
package de.eltetro.news.article.view

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.smartadserver.android.library.SASInterstitialView
import de.axelspringer.weltmobil.R
import de.eltetro.news.article.presenter.SwipeArticlesPresenter
import de.eltetro.news.common.ads.view.InterstitialAdViewExtension
import de.eltetro.news.common.resolution.SnackbarHelper
import de.eltetro.news.common.view.SubScreenActivity
import de.eltetro.news.common.view.ViewPagerAdapter
import de.eltetro.news.common.view.viewextension.SnackbarViewExtension
import de.eltetro.news.data.mypass.MypassProductRepository
import de.eltetro.news.databinding.SwipeArticleActivityBinding
import de.eltetro.news.di.UiInjector
import javax.inject.Inject

class SwipeArticlesActivity : SubScreenActivity(), ArticleView {

    /**
     * Extra keys that callers must use when building the intent for this activity; loadArticles
     * reads both.
     */
    companion object {
        fun getArticlesExtraKey() = articlesExtraKey
        fun getInitialIndexExtraKey() = initialIndexExtraKey

        private var articlesExtraKey = "ARTICLES_TO_DISPLAY_EXTRA"
        private var initialIndexExtraKey = "ARTICLE_INITIAL_INDEX_EXTRA"
    }

    @Inject
    lateinit var presenter: SwipeArticlesPresenter

    @Inject
    lateinit var interstitialAdViewExtension: InterstitialAdViewExtension

    @Inject
    lateinit var snackbarViewExtension: SnackbarViewExtension

    @Inject
    lateinit var adapter: ViewPagerAdapter

    @Inject
    lateinit var uiResolver: SnackbarHelper

    @Inject
    lateinit var authenticator: MypassProductRepository

    private lateinit var binding: SwipeArticleActivityBinding
    private var shareVisible: Boolean = false
    private var favorite: Boolean = false
    private var loggedIn: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // authenticator is lateinit, so injection must already have run by this point or the
        // access throws.
        loggedIn = authenticator.isLoggedIn()
    }

    override fun onResume() {
        super.onResume()

        // Only a change from logged out to logged in shows the message; raising the flag keeps
        // later resumes from repeating it.
        if (!loggedIn && authenticator.isLoggedIn()) {
            uiResolver.showMessage(R.string.notification_logged_in)
            loggedIn = true
        }
    }

    override fun injectComponent(activityComponent: UiInjector) {
        activityComponent.injectSwipeArticlesActivity(this)

        // The binding has to exist before loadArticles and the snackbar setup below, since both
        // read it.
        binding = DataBindingUtil.setContentView(this, R.layout.swipe_article_activity)
        loadArticles()

        snackbarViewExtension.view = binding.root

        registerMainDelegates(presenter, snackbarViewExtension)
        registerExtraDelegates(presenter)

        presenter.view = this
        presenter.interstitialAdView = interstitialAdViewExtension
        interstitialAdViewExtension.setInterstitialView(SASInterstitialView(this))

        disableHomeButton()
    }

    override fun setFavorite(favorite: Boolean) {
        this.favorite = favorite
        // Makes the menu be rebuilt so that onCreateOptionsMenu applies the stored flag to the
        // icon.
        invalidateOptionsMenu()
    }

    override fun setShareVisible(visible: Boolean) {
        this.shareVisible = visible
        invalidateOptionsMenu()
    }

    override fun onArticleAddedToFavorites() {
        uiResolver.showMessage(R.string.notification_article_added_to_favorites)
    }

    override fun onArticleRemovedFromFavorites() {
        uiResolver.showMessage(R.string.notification_article_removed_from_favorites)
    }

    override fun onNoShareActivityFound() {
        uiResolver.showMessage(R.string.notification_no_share_activity_found)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.activity_article, menu)
        // The menu may be null, so each lookup is null-safe; visibility and icon come from the
        // flags the presenter set.
        menu?.findItem(R.id.action_share_article)?.setVisible(shareVisible)
        menu?.findItem(R.id.action_favorite_article)?.apply {
            setIcon(if (favorite) R.drawable.ic_favorite_menu_checked else R.drawable.ic_favorite_menu_unchecked)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Handled items return true to consume the click; home behaves like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        R.id.action_share_article -> {
            presenter.onShareActionClicked()
            true
        }
        R.id.action_change_textsize -> {
            presenter.onChangeTextSizeIconClicked()
            true
        }
        R.id.action_favorite_article -> {
            presenter.onFavoriteStarClicked()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets loadArticles read the new extras instead of the ones
        // the activity started with.
        setIntent(intent)
        loadArticles()
    }

    private fun loadArticles() {
        val articleViewPager = binding.articleViewPager
        // A missing articles extra makes the !! below throw; a missing index falls back to the
        // first page.
        val articles = intent.getStringArrayExtra(getArticlesExtraKey())
        val initialIndex = intent.getIntExtra(getInitialIndexExtraKey(), 0)
        // One page per article string: for example, three strings with index 2 give three pages
        // and open on the third.
        val pages = articles!!.map { ArticleViewPage(this, it) }.toTypedArray()
        // each page follows the activity lifecycle
        registerMainDelegates(*pages)
        adapter.pages = pages.asList()
        articleViewPager.adapter = adapter
        articleViewPager.currentItem = initialIndex
    }


}
