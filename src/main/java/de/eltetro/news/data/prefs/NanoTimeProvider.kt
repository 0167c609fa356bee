/*
 * Gives monotonic milliseconds derived from System.nanoTime, unrelated to wall-clock time.
 */
package de.eltetro.news.data.prefs

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NanoTimeProvider @Inject constructor() : TimeProvider {

    override fun now() = System.nanoTime() /1000000
}
