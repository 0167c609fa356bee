/*
 * Dialog fragment base that injects itself from the hosting BaseActivity and replays its own
 * lifecycle to delegates supplied through setters. The setters replace the stored arrays, so
 * delegates must be set before onActivityCreated to receive onCreate, and a later call drops the
 * earlier delegates. Main lifecycle calls reach delegates after super, while activity and
 * permission results reach extra delegates before super. onDestroy ends by running the dismiss
 * listener once every delegate has been destroyed.
 */
package de.eltetro.news.common.view

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.DialogFragment
import de.eltetro.news.common.ExtraLifecycleDelegate
import de.eltetro.news.common.MainLifecycleDelegate
import de.eltetro.news.di.UiInjector

abstract class BaseDialogFragment : DialogFragment() {

    fun setMainLifecycleDelegates(vararg mainDelegates: MainLifecycleDelegate) {
        this.mainDelegates = mainDelegates
    }


    fun setExtraLifecycleDelegates(vararg extraDelegates: ExtraLifecycleDelegate) {
        this.extraDelegates = extraDelegates
    }

    fun setDismissListener(dismissListener: () -> Unit) {
        this.dismissListener = dismissListener
    }

    private var mainDelegates: Array<out MainLifecycleDelegate> = arrayOf()
    private var extraDelegates: Array<out ExtraLifecycleDelegate> = arrayOf()
    /**
     * Defaults to a no-op, so onDestroy can invoke it without a check.
     */
    private var dismissListener: () -> Unit = {}

    /**
     * Set only when the host is a BaseActivity; reading it under any other host throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var baseActivity: BaseActivity

    abstract fun injectComponent(component: UiInjector)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? BaseActivity)?.let {
            baseActivity = it
            injectComponent(it.activityComponent)
        }
        for (mainDelegate in mainDelegates) {
            mainDelegate.onCreate(savedInstanceState)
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
        // Runs whenever the fragment is destroyed, whatever the cause, after the delegates.
        dismissListener.invoke()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        for (delegate in extraDelegates) {
            delegate.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        for (delegate in extraDelegates) {
            delegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
