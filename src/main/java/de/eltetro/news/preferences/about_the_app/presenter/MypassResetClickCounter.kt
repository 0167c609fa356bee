/*
 * Counts taps, and drops the count to zero after a pause of two seconds or more.
 */
package de.eltetro.news.preferences.about_the_app.presenter

import de.eltetro.news.data.prefs.WallClockTimeProvider
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

class MypassResetClickCounter @Inject constructor(private val timeProvider: WallClockTimeProvider) {
    companion object {
        private val resetTimeoutMillis = TimeUnit.SECONDS.toMillis(2)
        private var clickThreshold = 5
    }

    /**
     * Long.MAX_VALUE makes the first difference negative, so the first call never resets the
     * count.
     */
    private var lastEventTime: Long = Long.MAX_VALUE
    private var clickCount: AtomicInteger = AtomicInteger(0)

    fun recordClick() {
        resetIfExpired()
        clickCount.addAndGet(1)
    }

    fun isThresholdReached(): Boolean {
        resetIfExpired()
        return clickCount.get() >= clickThreshold
    }

    private fun resetIfExpired() {
        val now = timeProvider.now()
        // Every call, including threshold checks, restarts the two-second window. Example: taps at
        // 0, 1000, 2000, 3000 and 4000 ms reach five; a tap at 6500 resets first and counts one.
        if (now - lastEventTime >= resetTimeoutMillis) {
            clickCount.set(0)
        }
        lastEventTime = now
    }
}
