/*
 * Declares a Retrofit GET that fetches recommendations for two named placements in one request and
 * returns an RxJava Observable of the parsed reply. Every query parameter except the source id and
 * URL has a default. Callers therefore pass only what differs, such as the session and thumbnail
 * size.
 */
package de.eltetro.news.data.taboola

import de.eltetro.news.data.taboola.model.TaboolaResponse
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable

interface TaboolaApiService {

    companion object Defaults {
        const val placement1Name = "mehr_aus_dem_web"
        const val placement2Name = "neues_aus_der_redaktion"
        /**
         * Sent as user.session when the caller has no stored session.
         */
        const val initialSession = "init"
        const val thumbnailWidth = 400
        const val thumbnailHeight = 300
        const val recCount = 2
    }

    @GET("recommendations.multiple-get")
    fun getRecommendations(
        @Query("source.id") sourceId: String,
        @Query("source.url") sourceUrl: String,
        @Query("user.session") userSession: String = Defaults.initialSession,
        @Query("app.type") appType: String = "mobile",
        @Query("rec.type") recType: String = "mix",
        @Query("source.type") sourceType: String = "text",
        @Query("placement1.name") placement1Name: String = Defaults.placement1Name,
        @Query("placement1.thumbnail.width") placement1ThumbnailWidth: Int = Defaults.thumbnailWidth,
        @Query("placement1.thumbnail.height") placement1ThumbnailHeight: Int = Defaults.thumbnailHeight,
        @Query("placement1.visible") placement1Visible: Boolean = false,
        @Query("placement1.rec-count") placement1RecCount: Int = Defaults.recCount,
        @Query("placement2.name") placement2Name: String = Defaults.placement2Name,
        @Query("placement2.thumbnail.width") placement2ThumbnailWidth: Int = Defaults.thumbnailWidth,
        @Query("placement2.thumbnail.height") placement2ThumbnailHeight: Int = Defaults.thumbnailHeight,
        @Query("placement2.rec-count") placement2RecCount: Int = Defaults.recCount,
        @Query("placement2.organic-type") placement2OrganicType: String = "mix"
    ): Observable<TaboolaResponse>

}
