/*
 * Sends a broadcast for a section shortcut: the intent that opens the main screen on that section
 * is wrapped into a shortcut intent, which the base context then broadcasts.
 */
package de.eltetro.news.sections

import de.eltetro.news.BaseContext
import de.eltetro.news.common.IntentFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SectionBroadcaster @Inject constructor(
    private val baseContext: BaseContext,
    private val intentProvider: IntentFactory
) {
    fun broadcastSection(sectionId: String) {
        val intent = intentProvider.getMainScreenSectionIntent(sectionId)
        val shortcutIntent = intentProvider.getSectionShortcutIntent(sectionId, intent)
        baseContext.sendBroadcast(shortcutIntent)
    }
}
