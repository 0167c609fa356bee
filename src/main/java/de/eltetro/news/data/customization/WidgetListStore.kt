/*
 * Keeps the user's widget layout in a bounded cache of up to 40 descriptors, persisted through
 * PreferencesWidgetStore. Reads fall back to a fixed default order when the cache snapshot is
 * empty. Saving replaces the whole list and then posts a CustomizationChangedEvent on the shared
 * bus.
 */
package de.eltetro.news.data.customization

import de.eltetro.news.data.CustomizationChangedEvent
import de.eltetro.news.data.bus.SingletonEventBus
import de.eltetro.news.data.customization.model.WidgetDescriptor
import de.eltetro.news.data.customization.model.WidgetType
import de.eltetro.news.data.local.BoundedCache
import java.util.LinkedList
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WidgetListStore @Inject constructor(
    persistenceStrategy: PreferencesWidgetStore,
    private val globalBus: SingletonEventBus
) : BoundedCache<WidgetDescriptor>(40, persistenceStrategy) {

    companion object {
        /**
         * This default order is used whenever the cache is empty. TOP_NEWS is built with movable =
         * false, and the later entries pass false as their second argument.
         */
        val defaultWidgetList = LinkedList(listOf(
            WidgetDescriptor(WidgetType.TOP_NEWS, movable = false),
            WidgetDescriptor(WidgetType.WEATHER),
            WidgetDescriptor(WidgetType.POLITICS),
            WidgetDescriptor(WidgetType.STOCKS),
            WidgetDescriptor(WidgetType.ECONOMY),
            WidgetDescriptor(WidgetType.DIGITAL_WELT),
            WidgetDescriptor(WidgetType.SPORT),
            WidgetDescriptor(WidgetType.SCIENCE),
            WidgetDescriptor(WidgetType.PANORAMA),
            WidgetDescriptor(WidgetType.CULTURE),
            WidgetDescriptor(WidgetType.ICON),
            WidgetDescriptor(WidgetType.TRAVEL),
            WidgetDescriptor(WidgetType.CARS),
            WidgetDescriptor(WidgetType.FAVORITES),
            WidgetDescriptor(WidgetType.PICTURES_OF_THE_DAY),
            WidgetDescriptor(WidgetType.MY_TOPICS, false),
            WidgetDescriptor(WidgetType.MONEY, false),
            WidgetDescriptor(WidgetType.HEALTH, false),
            WidgetDescriptor(WidgetType.REGIONAL, false),
            WidgetDescriptor(WidgetType.TV_CENTER, false),
            WidgetDescriptor(WidgetType.AUDIO, false),
            WidgetDescriptor(WidgetType.VIDEO, false),
            WidgetDescriptor(WidgetType.TOP5, false)
        ))
    }

    /**
     * Two descriptors match by type alone, and their other fields are ignored.
     */
    override fun matches(item1: WidgetDescriptor, item2: WidgetDescriptor): Boolean {
        return item1.type == item2.type
    }

    /**
     * Returns the cached snapshot, or the shared default list when the snapshot is empty; the
     * default is the same LinkedList instance each time.
     */
    fun persist(): List<WidgetDescriptor> = snapshot().run {
        if (size == 0) defaultWidgetList else this
    }

    /**
     * Keeps only the checked entries of persist(), so with an empty cache it returns the checked
     * defaults.
     */
    fun ensureLoaded(): List<WidgetDescriptor> = persist().filter { it.checked }

    fun saveWidgets(itemsList: List<WidgetDescriptor>) {
        replaceAll(itemsList)
        // The event is posted only after replaceAll has been called.
        globalBus.post(CustomizationChangedEvent())
    }
}
