/*
 * Hosts the main screen and wires it up. It inflates the layout through data binding, lets the
 * injector fill its fields, then connects the presenter, drawer, search dialog, snackbar and
 * interstitial ad extensions to each other and to the bound views. The presenter drives this view
 * and receives the drawer and search dialog events. Launch data is read on every start and on each
 * new intent, and each handled action or extra is cleared so a later start does not repeat it.
 */
package de.eltetro.news.main.view

import android.content.Intent
import android.os.Bundle
import android.databinding.DataBindingUtil
import android.support.v7.widget.Toolbar
import com.smartadserver.android.library.SASInterstitialView
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.ads.view.InterstitialAdViewExtension
import de.eltetro.news.common.resolution.UiResolution
import de.eltetro.news.common.view.BaseActivity
import de.eltetro.news.common.view.viewextension.SnackbarViewExtension
import de.eltetro.news.data.position.SearchHistoryCache
import de.eltetro.news.databinding.MainActivityBinding
import de.eltetro.news.databinding.SearchArticleDialogBinding
import de.eltetro.news.di.UiInjector
import de.eltetro.news.main.presenter.MainPresenter
import de.eltetro.news.main.presenter.MainView
import de.eltetro.news.sections.view.SectionFragment
import javax.inject.Inject

class MainScreenActivity : BaseActivity(), MainView {

    @Inject lateinit var drawerExtension: NavigationDrawerViewExtension

    @Inject lateinit var snackbarsViewExtension: SnackbarViewExtension

    @Inject lateinit var presenter: MainPresenter

    @Inject lateinit var uiResolution: UiResolution

    @Inject lateinit var articlePositionRepository: SearchHistoryCache

    @Inject lateinit var interstitialAdViewExtension: InterstitialAdViewExtension

    @Inject lateinit var searchArticleView: SearchArticleDialogViewExtension

    @Inject lateinit var betaViewExtension: BetaViewExtension

    companion object {
        const val SHOW_STARTPAGE_EXTRA = "show_startpage"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restoreArticlePosition()
    }

    override fun injectComponent(activityComponent: UiInjector) {
        val binding = DataBindingUtil.setContentView<MainActivityBinding>(this, R.layout.main_activity)
        // Injection must come before any of the lateinit fields below are touched, or Kotlin
        // throws on access.
        activityComponent.injectMainScreenActivity(this)

        // The drawer and presenter are registered both as main and as extra delegates.
        registerMainDelegates(drawerExtension, snackbarsViewExtension, presenter, betaViewExtension)
        registerExtraDelegates(drawerExtension, presenter)

        presenter.view = this
        presenter.navigationDrawerViewExtension = drawerExtension
        searchArticleView.eventsDelegate = presenter

        drawerExtension.setViews(binding.drawerLayout, binding.navigationView)
        drawerExtension.eventsDelegate = presenter
        snackbarsViewExtension.view = binding.root
        // Both snackbar extensions anchor to the root of the bound layout; the beta extension
        // needs this set before its onCreate reads the view.
        betaViewExtension.setSnackbarView(binding.root)

        presenter.interstitialAdView = interstitialAdViewExtension
        interstitialAdViewExtension.setInterstitialView(SASInterstitialView(this))
    }

    override fun onStart() {
        super.onStart()
        handleIntent()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes handleIntent read the new one rather than the original
        // launch intent.
        setIntent(intent)
        handleIntent()
    }

    override fun setupToolbar(toolbar: Toolbar?) {
        super.setupToolbar(toolbar)
        // The toolbar is force-unwrapped, so a null toolbar throws here.
        drawerExtension.setToolbar(toolbar!!)
    }

    override val resolution get() = uiResolution

    override fun showArticleSearch() {
        // The dialog layout is inflated without a parent and passed, with its article-id field, to
        // the search extension, whose events go to the presenter.
        val binding = DataBindingUtil.inflate<SearchArticleDialogBinding>(layoutInflater, R.layout.search_article_dialog, null, false)
        searchArticleView.showSearchArticleDialog(binding.root, binding.etArticleId)

    }

    private fun restoreArticlePosition() {
        // Loads the saved article positions.
        articlePositionRepository.snapshot()
    }

    /**
     * Checks three independent cases in order: a VIEW action with non-blank data, a section id
     * extra, and the start-page flag; more than one can fire for the same intent.
     */
    private fun handleIntent () {
        val action = intent.action
        val dataString = intent.dataString
        if (Intent.ACTION_VIEW == action) {
            if (dataString != null && !dataString.isBlank()) {
                presenter.appOpenedWithData(dataString)
                // Clearing the action keeps the next onStart from opening the same data again.
                intent.action = null
            }
        }

        if (intent.hasExtra(SectionFragment.SECTION_ID)) {
            val sectionId = intent.getStringExtra(SectionFragment.SECTION_ID)
            // A null extra is skipped, yet the key is still removed below.
            sectionId?.let { presenter.showSection(it) }
            intent.removeExtra(SectionFragment.SECTION_ID)
        }

        if (intent.getBooleanExtra(SHOW_STARTPAGE_EXTRA, false)) {
            presenter.showHomeScreen()
            // Removing the flag stops each later onStart from returning to the home screen.
            intent.removeExtra(SHOW_STARTPAGE_EXTRA)
        }
    }

}
