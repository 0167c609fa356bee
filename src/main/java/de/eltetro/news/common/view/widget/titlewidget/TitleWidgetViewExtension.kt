/*
 * Holds a title widget's bindable state and turns taps into bus events. Setting clickEvent or
 * actionEvent also sets clickable or actionVisible, so a null event disables or hides its target.
 * onClick and onActionClick post the stored event object to DefaultEvent and do nothing while it
 * is null.
 */
package de.eltetro.news.common.view.widget.titlewidget

import android.content.res.Resources
import android.databinding.ObservableField
import android.support.annotation.StringRes
import android.view.View
import de.eltetro.news.common.bus.DefaultEvent
import de.eltetro.news.common.view.viewextension.ViewExtension
import javax.inject.Inject

class TitleWidgetViewExtension @Inject constructor(private val bus: DefaultEvent,
        private val resources: Resources) : ViewExtension {

    val clickable = ObservableField(false)
    var clickEvent: Any? = null
        set(value) {
            field = value
            clickable.set(value != null)
        }
    val actionVisible = ObservableField(false)
    var actionEvent: Any? = null
        set(value) {
            field = value
            actionVisible.set(value != null)
        }

    val title = ObservableField<String>()
    fun setTitleResource(@StringRes titleResource: Int) {
        // Resolves the text when it is set, and getString throws for an unknown id.
        title.set(resources.getString(titleResource))
    }

    fun onClick(view: View) {

        clickEvent?.run {
            bus.post(this)
        }
    }

    fun onActionClick(view: View) {

        actionEvent?.run {
            bus.post(this)
        }
    }
}
