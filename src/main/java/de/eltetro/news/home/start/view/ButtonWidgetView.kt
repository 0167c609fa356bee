/*
 * Shows a button with a label and, when tapped, posts the data's click event on the bus.
 * createView must run before bind, because bind writes the lateinit textView that createView sets.
 * The binding gets this view so the layout can call onButtonClick.
 */
package de.eltetro.news.home.start.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import de.eltetro.news.common.bus.DefaultEvent
import de.eltetro.news.databinding.ButtonWidgetBinding
import de.eltetro.news.home.start.model.ButtonWidgetData
import de.eltetro.news.home.widgets.recyclerview.AdapterWidget

import javax.inject.Inject

class ButtonWidgetView @Inject constructor(
    private val layoutInflater: LayoutInflater,
    private val bus: DefaultEvent
) : AdapterWidget<Any>() {

    private lateinit var textView: TextView
    private var clickEvent: Any? = null

    /**
     * The cast throws ClassCastException for any data that is not ButtonWidgetData.
     */
    override fun setData(data: Any) {
        bind(data as ButtonWidgetData)
    }

    fun bind(data: ButtonWidgetData) {
        super.setData(data)
        clickEvent = data.clickEvent
        textView.text = data.label
    }

    override fun createView(context: Context, parent: ViewGroup?): View {
        val binding = ButtonWidgetBinding.inflate(layoutInflater, parent, false)
        binding.buttonWidget = this
        textView = binding.buttonText
        return binding.root
    }

    fun onButtonClick(view: View) {
        // With no click event set, a tap does nothing.
        clickEvent?.let { bus.post(it) }
    }

}
