/*
 * Carries the row view holder whose drag handle was touched.
 */
package de.eltetro.news.home.customization.model

import de.eltetro.news.home.customization.view.CustomizedWidgetViewHolder

class DragStartEvent(val holder: CustomizedWidgetViewHolder)
