/*
 * Lets a presenter hand the supported widget descriptors to the screen.
 */
package de.eltetro.news.home.customization.view

import de.eltetro.news.data.customization.model.WidgetDescriptor

interface CustomizedWidgetsView {
    fun setCustomizedWidgets(supportedWidgetDescriptors: List<WidgetDescriptor>)
}
