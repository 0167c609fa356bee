package de.eltetro.news.home.widgets.recyclerview

import de.eltetro.news.common.resolution.ResolutionStrategy
import de.eltetro.news.common.view.widget.Widget

/**
 * Base for widgets shown by WidgetAdapterPart, which assigns data on each bind.
 */
abstract class AdapterWidget<DATA> : Widget() {

  open var data: DATA? = null

  var screenResolution: ResolutionStrategy? = null

}
