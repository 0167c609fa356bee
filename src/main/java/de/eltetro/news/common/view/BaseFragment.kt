/*
 * Fragment base that injects itself from the hosting BaseActivity, replays its lifecycle to
 * delegates supplied through setters, and offers onSetup as the point to claim shared activity
 * parts such as the toolbar. onActivityCreated injects, gives delegates onCreate, then calls
 * onSetup only if injection happened. The activity's onSetupFinished and onBackStackChanged call
 * onSetup again later. The setters replace the stored arrays, so delegates set after
 * onActivityCreated miss onCreate.
 */
package de.eltetro.news.common.view

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import de.eltetro.news.common.ExtraLifecycleDelegate
import de.eltetro.news.common.MainLifecycleDelegate
import de.eltetro.news.di.UiInjector

abstract class BaseFragment : Fragment() {


    fun setMainLifecycleDelegates(vararg mainDelegates: MainLifecycleDelegate) {
        this.mainDelegates = mainDelegates
    }

    fun setExtraLifecycleDelegates(vararg extraDelegates: ExtraLifecycleDelegate) {
        this.extraDelegates = extraDelegates
    }

    private var mainDelegates: Array<out MainLifecycleDelegate> = arrayOf()
    private var extraDelegates: Array<out ExtraLifecycleDelegate> = arrayOf()

    /**
     * Assigned only under a BaseActivity host; under another host it stays unset and reading it
     * throws.
     */
    lateinit var baseActivity: BaseActivity

    abstract fun injectComponent(component: UiInjector)

    /**
     * Runs once the fragment is injected and whenever it comes back on top, so it can set up what
     * it shares with the activity (its toolbar).
     */
    open fun onSetup() = Unit

    /**
     * Called when the fragment back stack changed while this fragment is on top.
     */
    fun onBackStackChanged() = onSetup()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // let returns Unit after injecting, so injected is true for a BaseActivity host. Under any
        // other host the safe cast yields null and injected is false.
        val injected = (activity as? BaseActivity)?.let {
            baseActivity = it
            injectComponent(it.activityComponent)
        } != null
        for (mainDelegate in mainDelegates) {
            mainDelegate.onCreate(savedInstanceState)
        }
        // onSetup runs after the delegates' onCreate, so an override can rely on what they
        // prepared. Without injection it is skipped, because baseActivity would be unset.
        if (injected) {
            onSetup()
        }
    }

    override fun onStart() {
        super.onStart()
        for (mainDelegate in mainDelegates) {
            mainDelegate.onStart()
        }
    }

    override fun onResume() {
        super.onResume()
        for (mainDelegate in mainDelegates) {
            mainDelegate.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        for (mainDelegate in mainDelegates) {
            mainDelegate.onPause()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        for (mainDelegate in mainDelegates) {
            mainDelegate.onSaveInstanceState(outState)
        }
    }

    override fun onStop() {
        super.onStop()
        for (mainDelegate in mainDelegates) {
            mainDelegate.onStop()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        for (mainDelegate in mainDelegates) {
            mainDelegate.onDestroy()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        for (delegate in extraDelegates) {
            delegate.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Extra delegates get permission results before super.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        for (delegate in extraDelegates) {
            delegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
