package de.eltetro.news.common.view.widget

import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * Holds a widget together with the view it created.
 */
class WidgetViewHolder<out W : Widget>(val widget: W, view: View) : RecyclerView.ViewHolder(view)
