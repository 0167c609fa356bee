/*
 * Loads both recommendation placements for an article and carries a session between calls through
 * app preferences. Each call reads the stored session, sizes thumbnails for the device and calls
 * the API. It then saves any non-empty returned session and flattens the reply into a list of
 * named placements.
 */
package de.eltetro.news.data.taboola

import de.eltetro.news.data.image.ImageSizeSelector
import de.eltetro.news.data.local.AppPreferences
import de.eltetro.news.data.taboola.model.TaboolaPlacement
import rx.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TaboolaRepository @Inject constructor(private val taboolaApiService: TaboolaApiService,
                                            private val applicationSharedPreferences: AppPreferences,
                                            private val deviceTypeProvider: ImageSizeSelector) {

    fun loadPlacements(sourceId: String, sourceUrl: String): Observable<List<TaboolaPlacement>> {

        // Null until a reply with a non-empty session has been stored; after that it replaces the
        // default initial session.
        val currentSession = applicationSharedPreferences.taboolaSession

        val targetWidth = deviceTypeProvider.size.size
        // Height is three quarters of the width, truncated: 400 gives 300, 533 gives 399.
        val targetHeight = (targetWidth * 0.75).toInt()

        val api =
                if (currentSession != null)
                    taboolaApiService.getRecommendations(
                            sourceId = sourceId,
                            sourceUrl = sourceUrl,
                            userSession = currentSession,
                            placement1ThumbnailWidth = targetWidth,
                            placement1ThumbnailHeight = targetHeight,
                            placement2ThumbnailWidth = targetWidth,
                            placement2ThumbnailHeight = targetHeight
                    )
                else
                    taboolaApiService.getRecommendations(
                            sourceId = sourceId,
                            sourceUrl = sourceUrl,
                            placement1ThumbnailWidth = targetWidth,
                            placement1ThumbnailHeight = targetHeight,
                            placement2ThumbnailWidth = targetWidth,
                            placement2ThumbnailHeight = targetHeight
                    )

        // The session is saved before mapping, so the next loadPlacements call sends it. An empty
        // session leaves the stored one unchanged.
        return api.doOnNext { taboolaResponse ->
            if (taboolaResponse.session.isNotEmpty()) {
                applicationSharedPreferences.taboolaSession = taboolaResponse.session
            }
        }
                .map { result ->
                    val placements = mutableListOf<TaboolaPlacement>()

                    // Missing placements are skipped, so the list holds zero to two items in
                    // placement1, placement2 order. Each name is overwritten with its placement
                    // key.
                    result.placement1?.let { placements.add(it.apply { this.name = TaboolaApiService.Defaults.placement1Name }) }
                    result.placement2?.let { placements.add(it.apply { this.name = TaboolaApiService.Defaults.placement2Name }) }

                    placements
                }
    }

}
