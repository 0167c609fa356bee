/*
 * Supplies epoch milliseconds; ConfigStore uses it to time daily overlays.
 */
package de.eltetro.news.data.prefs

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WallClockTimeProvider @Inject constructor() : TimeProvider {

    override fun now() = System.currentTimeMillis()
}
