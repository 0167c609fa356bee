/*
 * Binds one widget row, a checkbox, a label from the descriptor and a drag handle, with the holder
 * itself as the binding's view model. A check change updates the observable state, runs the
 * callback set through onCheckChanged and posts a WidgetCheckedEvent on the activity bus. Touching
 * the handle posts a DragStartEvent.
 */
package de.eltetro.news.home.customization.view

import android.databinding.ObservableField
import android.support.v7.widget.RecyclerView
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.bus.DefaultEvent
import de.eltetro.news.data.customization.model.WidgetDescriptor
import de.eltetro.news.databinding.CustomizedWidgetItemBinding
import de.eltetro.news.home.customization.model.DragStartEvent
import de.eltetro.news.home.customization.model.WidgetCheckedEvent
import de.eltetro.news.home.start.model.labelResourceId
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.onTouch

class CustomizedWidgetViewHolder(val binding: CustomizedWidgetItemBinding, val activityBus: DefaultEvent) :
        RecyclerView.ViewHolder(binding.root),
        ItemTouchStateListener {

    val itemChecked = ObservableField<Boolean>(true)
    val itemMovable = ObservableField<Boolean>(true)

    /**
     * Must be set before the first check change, otherwise invoking it throws.
     */
    private lateinit var onCheckChanged : ((item : WidgetDescriptor, checked : Boolean) -> Unit)

    init {
        binding.viewModel = this
    }

    fun onCheckChanged(onCheckChanged : (item : WidgetDescriptor, checked : Boolean) -> Unit) {
        this.onCheckChanged = onCheckChanged
    }

    fun setItem(item : WidgetDescriptor) {
        // The old listener is dropped first, so setting isChecked on a reused holder does not
        // report a change for the new item.
        binding.check.setOnCheckedChangeListener(null)
        itemChecked.set(item.checked)
        binding.check.isChecked = item.checked
        binding.text.setText(item.labelResourceId)
        itemMovable.set(item.movable)
        binding.check.setOnCheckedChangeListener { _, checked ->
            itemChecked.set(checked)
            binding.check.isChecked = checked
            onCheckChanged.invoke(item,checked)
            activityBus.post(WidgetCheckedEvent(binding.text.text.toString(), checked))
        }

        // Every touch on the handle posts the event, not just a press, and returning true consumes
        // it.
        binding.dragHandle.onTouch { _, _ ->
            activityBus.post(DragStartEvent(this@CustomizedWidgetViewHolder))
            true
        }
    }

    override fun onSelect() {
        itemView.backgroundResource = R.color.colorAccent
    }

    override fun onClear() {
        itemView.backgroundResource = 0
    }
}
