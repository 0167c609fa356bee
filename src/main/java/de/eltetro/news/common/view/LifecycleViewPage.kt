/*
 * Page base that is itself a main and extra lifecycle delegate, so an owner can drive it, and it
 * relays those calls to its own delegates. onViewCreated injects from the owning activity's
 * component before giving delegates onCreate. Visibility changes reach only delegates that also
 * implement PageVisibility. Both view teardown and onDestroy go through destroyView, which hides
 * the page first and then destroys the delegates.
 */
package de.eltetro.news.common.view

import android.content.Intent
import android.os.Bundle
import de.eltetro.news.common.ExtraLifecycleDelegate
import de.eltetro.news.common.MainLifecycleDelegate
import de.eltetro.news.common.PageVisibility
import de.eltetro.news.di.UiInjector
import java.util.LinkedList

abstract class LifecycleViewPage(val baseActivity: BaseActivity) : ViewPage(), ExtraLifecycleDelegate, MainLifecycleDelegate {

    companion object {
        /**
         * Bundle key under which saveState stores the visible flag and restoreState reads it back.
         */
        val BUNDLE_VISIBLE = "visible"
    }

    private var lifecycleDelegates: List<MainLifecycleDelegate> = LinkedList()

    private var extraLifecycleDelegates: List<ExtraLifecycleDelegate> = LinkedList()


    abstract fun doInjections(component: UiInjector)

    fun setMainLifecycleDelegates(vararg delegates: MainLifecycleDelegate) {
        // Replaces rather than appends; delegates set after onViewCreated miss onCreate.
        this.lifecycleDelegates = delegates.asList()
    }

    fun setExtraLifecycleDelegates(vararg delegates: ExtraLifecycleDelegate) {
        this.extraLifecycleDelegates = delegates.asList()
    }


    override fun onViewCreated() {
        // Needs the activity's onCreate to have run, since activityComponent is assigned there.
        doInjections(baseActivity.activityComponent)
        lifecycleDelegates.forEach { it.onCreate() }
    }

    override fun destroyView() {
        super.destroyView()
        // Delegates learn that the page is hidden before they are destroyed.
        onHidden()
        destroyLifecycleDelegates()
    }

    override fun onStart() {
        lifecycleDelegates.forEach { it.onStart() }
    }

    override fun onVisible() {
        super.onVisible()
        lifecycleDelegates.forEach {
            if (it is PageVisibility) {
                it.onVisible()
            }
        }
    }

    override fun onHidden() {
        super.onHidden()
        lifecycleDelegates.forEach {
            if (it is PageVisibility) {
                it.onHidden()
            }
        }
    }

    override fun saveState() = Bundle().apply {
        putBoolean(BUNDLE_VISIBLE, isVisible)
    }


    override fun restoreState(inState: Bundle?) {
        // A null bundle leaves visibility unchanged and fires nothing. Otherwise the saved flag is
        // applied and the matching callback is replayed, so a page saved as visible calls
        // onVisible on its PageVisibility delegates.
        inState?.apply {
            setVisible(getBoolean(BUNDLE_VISIBLE))
            if (isVisible) {
                onVisible()
            } else {
                onHidden()
            }
        }
    }

    override fun onResume() {
        lifecycleDelegates.forEach { it.onResume() }
    }

    override fun onPause() {
        lifecycleDelegates.forEach { it.onPause() }
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        lifecycleDelegates.forEach { it.onSaveInstanceState(outState) }
    }

    override fun onStop() {
        lifecycleDelegates.forEach { it.onStop() }
    }

    /**
     * Routes to destroyView, so a page destroyed in its delegate role gets the same
     * hide-then-destroy teardown.
     */
    override fun onDestroy() = destroyView()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Activity results are the only extra callback relayed to the extra delegates.
        extraLifecycleDelegates.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    private fun destroyLifecycleDelegates() {
        lifecycleDelegates.forEach { it.onDestroy() }
    }
}
