/*
 * Feeds a ViewPager from a list of ViewPage objects, each building its own View from the activity.
 * The page object itself is the item key passed through instantiateItem, setPrimaryItem,
 * isViewFromObject and destroyItem. setPrimaryItem tracks the current page so that only it gets
 * onVisible, and each newly attached page first gets onHidden. Page states are saved into one
 * Bundle tagged with page ids and handed back to the matching pages on restore.
 */
package de.eltetro.news.common.view

import android.os.Bundle
import android.os.Parcelable
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup

import java.util.LinkedList

import javax.inject.Inject

open class ViewPagerAdapter @Inject constructor(private val activity: BaseActivity) : PagerAdapter() {
    private var currentPage: ViewPage? = null
    /**
     * Shared buffer of page state bundles, cleared at the start of every save and every restore.
     */
    private val pendingStates = mutableListOf<Parcelable>()

    companion object Keys {
        val states = "states"
        val pageId = "page_id"
    }

    var pages: List<ViewPage> = LinkedList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getCount() = pages.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val v = pages[position]
        val view = v.getView(activity)
        view.let {
            // The page's View may still be attached from an earlier instantiation, and a View can
            // have only one parent, so it is detached first; the cast expects that parent to be a
            // ViewPager.
            if (it.parent != null) {
                (it.parent as ViewPager).removeView(it)
            }

            // Every attached page starts hidden, and setPrimaryItem later shows the current one.
            v.onHidden()
        }

        container.addView(view, 0)

        return v
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val v = `object` as ViewPage
        container.removeView(v.getView(activity))
        v.destroyView()
    }

    override fun saveState(): Parcelable? {
        var bundle = Bundle()
        pendingStates.clear()
        pages.forEach { page ->
            page.saveState()?.apply {
                // The page id is written into the page's own bundle so that restoreState can match
                // the bundle back to its page.
                putInt(Keys.pageId, page.id)
                pendingStates.add(this)
            }
        }
        bundle.putParcelableArray(Keys.states, pendingStates.toTypedArray())
        return bundle
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        state?.let {
            (it as Bundle).let { bundle ->
                bundle.classLoader = loader
                pendingStates.clear()

                @Suppress("UNCHECKED_CAST")
                (bundle.getParcelableArray(Keys.states) as Array<Parcelable>)
                        .apply { pendingStates.addAll(this) }

                // Maps page id to bundle. With duplicate ids the later bundle wins, and a page
                // without a saved bundle receives restoreState(null).
                val restoredValueMap = hashMapOf<Int, Bundle>().apply {
                    pendingStates.forEach {
                        (it as Bundle).let {
                            put(it.getInt(Keys.pageId), it)
                        }
                    }
                }

                pages.forEach {
                    it.restoreState(restoredValueMap[it.id])
                }
            }
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        val v = `object` as? ViewPage
        // The pager calls this repeatedly, so hide and show fire only when the primary page
        // changes: moving from page 0 to page 1 hides 0, then shows 1.
        if (v != currentPage) {
            currentPage?.onHidden()
            v?.onVisible()

            currentPage = v
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Matching compares the returned View, so it relies on getView giving back the same View
        // object across calls.
        return (`object` as ViewPage).getView(activity) == view
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // A page whose title resource is null shows no title.
        pages[position].title?.let {
            return activity.getString(it)
        }
        return null
    }
}
