/*
 * Sends page views to Tealium. buildParams turns a PageView into a string map and trackPageView
 * passes that map, with the view's name, to the Tealium instance looked up under a key from
 * resources. The map always carries level1 and level2, and each other field only when it is
 * neither null nor empty. The class is an injected singleton, and it reports that it stops while
 * tracking is turned off.
 */
package de.eltetro.news.tracking

import android.content.res.Resources
import com.tealium.library.Tealium
import de.axelspringer.weltmobil.R
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TealiumTracker @Inject constructor(private val resources: Resources) : PageViewTracker {

    override fun trackPageView(pageView: PageView) {
        val params = buildParams(pageView)
        // The instance is looked up by name on each call, not kept in a field.
        Tealium.getInstance(resources.getString(R.string.tealium_main_key)).trackView(pageView.name, params)
    }

    private fun buildParams(pageView: PageView): Map<String, String> {
        // level1 and level2 go in without a check, and the map is mutable so the optional keys
        // below can be added.
        val params = hashMapOf(
                Keys.LEVEL1 to pageView.level1,
                Keys.LEVEL2 to pageView.level2
        )

        // Null and empty are both skipped, so no key is ever sent with an empty value; for
        // example, a page with an empty headline sends no HEADLINE entry.
        pageView.level3.let { if (it != null && it.isNotEmpty()) {
            params[Keys.LEVEL3] = it
        } }
        pageView.escenicId.let { if (it != null && it.isNotEmpty()) {
            params[Keys.ESCENIC_ID] = it
        } }
        pageView.headline.let { if (it != null && it.isNotEmpty()) {
            params[Keys.HEADLINE] = it
        } }
        pageView.sectionName.let { if (it != null && it.isNotEmpty()) {
            params[Keys.SECTION_NAME] = it
        } }
        pageView.sectionPath.let { if (it != null && it.isNotEmpty()) {
            params[Keys.SECTION_PATH] = it
        } }
        pageView.datePublication.let { if (it != null && it.isNotEmpty()) {
            params[Keys.DATE_PUBLICATION] = it
        } }
        pageView.dateLastModified.let { if (it != null && it.isNotEmpty()) {
            params[Keys.DATE_LAST_MODIFIED] = it
        } }
        pageView.estimatedReadingTime.let { if (it != null && it.isNotEmpty()) {
            params[Keys.ESTIMATED_READING_TIME] = it
        } }
        // VideoPageView fills this from an Int, so the default duration of -1 arrives as the
        // non-empty string "-1" and is sent.
        pageView.videoDuration.let { if (it != null && it.isNotEmpty()) {
            params[Keys.VIDEO_DURATION] = it
        } }
        pageView.pageIndex.let { if (it != null && it.isNotEmpty()) {
            params[Keys.PAGE_INDEX] = it
        } }
        pageView.pageLength.let { if (it != null && it.isNotEmpty()) {
            params[Keys.PAGE_LENGTH] = it
        } }
        pageView.userStatusLogin.let { if (it != null && it.isNotEmpty()) {
            params[Keys.USER_STATUS_LOGIN] = it
        } }
        pageView.userStatusValidAbo.let { if (it != null && it.isNotEmpty()) {
            params[Keys.USER_STATUS_VALID_ABO] = it
        } }
        pageView.userSsoId.let { if (it != null && it.isNotEmpty()) {
            params[Keys.USER_SSO_ID] = it
        } }
        pageView.userAboCode.let { if (it != null && it.isNotEmpty()) {
            params[Keys.USER_ABO_CODE] = it
        } }

        return params
    }

    /**
     * This always stops when tracking is disabled in TrackingPreferences.
     */
    override val stopsWhenTrackingDisabled: Boolean
        get() = true

}
