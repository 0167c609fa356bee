package de.eltetro.news.home.widgets.recyclerview

import de.eltetro.news.common.resolution.ResolutionStrategy
import de.eltetro.news.common.view.widget.Widget

/**
 * Base for widgets shown by WidgetAdapterPart, which assigns data on each bind.
 */
abstract class AdapterWidget<DATA> : Widget() {

  var data: DATA? = null
    private set

  /**
   * Called by WidgetAdapterPart on each bind; subclasses bind the item to their views.
   */
  open fun setData(data: DATA) {
    this.data = data
  }

  var screenResolution: ResolutionStrategy? = null

}
