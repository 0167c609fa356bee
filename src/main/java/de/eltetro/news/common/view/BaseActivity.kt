/*
 * Base activity that builds the per-activity injection component, applies shared window settings,
 * and forwards lifecycle and input callbacks to injected delegator objects. onCreate reads the
 * portrait and toolbar flags, builds the component from the application's component, injects the
 * subclass through injectComponent, and only then hands onCreate to the main delegator. The
 * delegators are injected fields, so registering delegates or receiving any later callback needs
 * injectComponent to have filled them. Main lifecycle calls reach the delegator after super, while
 * results, intents and permission answers reach the extra delegator before super. Back and key-up
 * events go to the extra delegator first and reach the platform only when it reports them
 * unhandled.
 */
package de.eltetro.news.common.view

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.app.AppCompatDelegate
import android.support.v7.widget.Toolbar
import android.view.KeyEvent
import com.mikepenz.iconics.context.IconicsContextWrapper
import de.eltetro.news.BaseContext
import de.eltetro.news.common.ExtraLifecycleDelegate
import de.eltetro.news.common.MainLifecycleDelegate
import de.eltetro.news.common.android.ActivityMainLifecycleDelegator
import de.eltetro.news.common.android.ExtraLifecycleDelegator
import de.eltetro.news.di.ActivityHelper
import de.eltetro.news.di.DaggerActivityComponent
import de.eltetro.news.di.DaggerAppDataBindingComponent
import de.eltetro.news.di.UiInjector
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Read once in onCreate: when true, the activity is forced to portrait unless it already
     * requested landscape. A subclass changes it with setPortraitLocked before calling
     * super.onCreate.
     */
    private var portraitLocked = true

    /**
     * Defaults to true. Read in onCreate; a subclass that must show no action bar calls
     * setToolbarEnabled(false) before that.
     */
    private var toolbarEnabled = true

    /**
     * Backing field of toolbar, stored even while the toolbar is disabled, so toolbar can return a
     * bar that is not the action bar.
     */
    private var currentToolbar: Toolbar? = null

    /**
     * The toolbar that serves as this activity's action bar. Setting it runs setupToolbar.
     */
    var toolbar: Toolbar?
        get() = currentToolbar
        set(value) = setupToolbar(value)

    /**
     * Uses the injected delegator, so it must run after injectComponent in onCreate; called
     * earlier, the lateinit field throws. Delegates are added in the order given.
     */
    protected open fun registerMainDelegates(vararg mainDelegates: MainLifecycleDelegate) {
        mainDelegates.forEach { mainLifecycleDelegator.registerDelegate(it) }
    }

    protected open fun registerExtraDelegates(vararg extraDelegates: ExtraLifecycleDelegate) {
        extraDelegates.forEach { extraLifecycleDelegator.registerDelegate(it) }
    }

    protected fun setPortraitLocked(locked: Boolean) {
        this.portraitLocked = locked
    }

    protected fun setToolbarEnabled(enabled: Boolean) {
        this.toolbarEnabled = enabled
    }

    /**
     * Makes toolbar the action bar (unless the toolbar is disabled). A subclass that hooks more
     * onto the toolbar (a drawer toggle) overrides this and calls super first.
     */
    open fun setupToolbar(toolbar: Toolbar?) {
        currentToolbar = toolbar
        if (toolbarEnabled && toolbar != null) {
            setSupportActionBar(toolbar)
        }
    }

    /**
     * Tells the attached fragments that this activity is set up, so they can claim its toolbar.
     */
    protected open fun onSetupFinished() {
        // Fragments that are not BaseFragment are skipped.
        supportFragmentManager.fragments.forEach { (it as? BaseFragment)?.onSetup() }
    }

    @Inject
    lateinit var mainLifecycleDelegator: ActivityMainLifecycleDelegator

    @Inject
    lateinit var extraLifecycleDelegator: ExtraLifecycleDelegator

    /**
     * Assigned in onCreate. Fragments, dialogs and pages read it to inject themselves, so they
     * must not do so before the activity's onCreate has run.
     */
    lateinit var activityComponent: UiInjector

    override fun attachBaseContext(base: Context?) {
        // Every context that the activity hands out derives from this Iconics wrapper.
        super.attachBaseContext(IconicsContextWrapper.wrap(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        if (!toolbarEnabled) {
            supportActionBar?.hide()
        }
        // The cast throws ClassCastException if the application class does not implement
        // BaseContext.
        val applicationContext = this.applicationContext as BaseContext

        activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(applicationContext.applicationComponent)
                .activityHelper(ActivityHelper(this))
                .build()

        // Sets the process-wide default data binding component, so each activity creation replaces
        // it with a fresh one.
        DaggerAppDataBindingComponent.builder().build()
                .let { DataBindingUtil.setDefaultComponent(it) }

        // Force portrait unless landscape was explicitly requested
        if (this.portraitLocked && this.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Must come before the delegator call below, because the delegators are @Inject lateinit
        // fields that only the subclass's injection sets.
        injectComponent(activityComponent)
        mainLifecycleDelegator.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        mainLifecycleDelegator.onStart()
    }

    override fun onResume() {
        super.onResume()
        mainLifecycleDelegator.onResume()
    }

    override fun onPause() {
        super.onPause()
        mainLifecycleDelegator.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mainLifecycleDelegator.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        mainLifecycleDelegator.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        mainLifecycleDelegator.onDestroy()
    }

    override fun onBackPressed() {
        // The delegator returns true when some delegate consumed the press; only otherwise does
        // the platform default handling run.
        if (!extraLifecycleDelegator.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return if (extraLifecycleDelegator.onKeyUp(keyCode, event)) {
            true
        } else {
            super.onKeyUp(keyCode, event)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Delegates see the result before super, which passes it on to fragments.
        extraLifecycleDelegator.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onNewIntent(intent: Intent?) {
        extraLifecycleDelegator.onNewIntent(intent)
        super.onNewIntent(intent)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        extraLifecycleDelegator.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    abstract fun injectComponent(component: UiInjector)

    /**
     * Has no effect while no action bar is set.
     */
    protected fun disableHomeButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }
}
