/*
 * Shows a chain of dialog items as a view laid over the activity's content container. Construction
 * looks up that container, registers with the lifecycle delegator and hands itself to the view
 * extension as its widget. show() forwards the item to the extension, which fills the bound fields
 * and then calls back attachView() to place the view. dismiss() delegates to destroyView(), and
 * onDestroy unregisters from the delegator.
 */
package de.eltetro.news.common.view.feedbackwidget.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eltetro.news.common.MainLifecycleDelegate
import de.eltetro.news.common.android.ActivityMainLifecycleDelegator
import de.eltetro.news.common.view.BaseActivity
import de.eltetro.news.common.view.dialogwidget.model.DialogItemData
import de.eltetro.news.common.view.widget.Widget
import de.eltetro.news.databinding.FeedbackWidgetBinding
import javax.inject.Inject

/**
 * The FeedbackWidget is a widget that allows you to use DialogItemData and all its data in a Widget this is added
 * to the App as an overlay
 */

class FeedbackWidget @Inject constructor(private val activity: BaseActivity, private val layoutInflater: LayoutInflater, private val viewExtension: FeedbackWidgetViewExtension,     private val mainLifecycleDelegator: ActivityMainLifecycleDelegator
) : Widget(),
    MainLifecycleDelegate, FeedbackWidgetContract {

    override fun createView(context: Context, parent: ViewGroup?): View {
        // The layout's viewModel is the view extension, so its button, label and message fields
        // drive the inflated view.
        val binding = FeedbackWidgetBinding.inflate(layoutInflater, parent, false)
        binding.viewModel = viewExtension
        return binding.root
    }

    private val rootView: ViewGroup

    init {
        rootView = activity.findViewById<View>(android.R.id.content) as ViewGroup

        mainLifecycleDelegator.registerDelegate(this)
        // Must be assigned here, before any show(), because the extension's widget is lateinit and
        // show() calls it.
        viewExtension.widget = this
    }



    fun show(dialogItem: DialogItemData) {
        viewExtension.show(dialogItem)
    }

    override fun attachView() {
        // The activity's content container is passed as the parent for getView.
        val view = getView(activity, rootView)
        view.parent?.let {
            // A view that is already in the container is left alone. A view with another parent is
            // detached first, because Android's addView throws when the child already has a
            // parent.
            if (it == rootView) return@attachView
            (it as ViewGroup).removeView(view)
        }
        rootView.addView(view)
    }

    override fun dismiss() {
        destroyView()
    }

    override fun onDestroy() {
        // The qualifier selects the MainLifecycleDelegate implementation of onDestroy.
        super<MainLifecycleDelegate>.onDestroy()
        mainLifecycleDelegator.unregisterDelegate(this)
    }
}
