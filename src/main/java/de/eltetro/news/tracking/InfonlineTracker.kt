package de.eltetro.news.tracking

import android.content.res.Resources
import de.infonline.lib.IOLEventType
import de.infonline.lib.IOLSession
import de.eltetro.news.common.android.AppConfig2
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InfonlineTracker @Inject constructor(
        private val resources: Resources,
        private val buildConfig: AppConfig2
) : PageViewTracker {

    override fun trackPageView(pageView: PageView) {
        // Only the category is sent here; the other PageView fields are not passed on.
        IOLSession.logEvent(IOLEventType.ViewAppeared, pageView.category, null)
        IOLSession.sendLoggedEvents()
    }

    /**
     * Stops only in debug builds: there MultiTracker drops it while global tracking is disabled; a
     * release build keeps counting.
     */
    override val stopsWhenTrackingDisabled get() = buildConfig.isDebugBuild
}
