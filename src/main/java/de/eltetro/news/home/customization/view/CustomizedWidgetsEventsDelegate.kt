/*
 * Receives the edited widget list from the view side so it can be saved.
 */
package de.eltetro.news.home.customization.view

import de.eltetro.news.common.view.viewextension.ViewExtensionBase
import de.eltetro.news.data.customization.model.WidgetDescriptor

interface CustomizedWidgetsEventsDelegate : ViewExtensionBase {
    fun saveCustomizedWidgets(itemsList: List<WidgetDescriptor>)
}
