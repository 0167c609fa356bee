/*
 * Builds JW Player playlist items for an article video, optionally with VAST pre- and post-roll ad
 * breaks. loadPlaylistItem fetches the advertising id first. createPlaylistItem then gets an item
 * from buildAdPlaylistItem, which holds the ad schedule, and adds one media source per video
 * asset. The id goes into the VAST tags built for the video, and the companion tags label each ad
 * break.
 */
package de.eltetro.news.video.presenter

import com.longtailvideo.jwplayer.media.ads.AdBreak
import com.longtailvideo.jwplayer.media.ads.AdSource
import com.longtailvideo.jwplayer.media.playlists.MediaSource
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem
import de.eltetro.news.common.ads.AdFactory
import de.eltetro.news.common.ads.AdvertisingIdProvider
import de.eltetro.news.common.ads.VastTagBuilder
import de.eltetro.news.data.articles.model.ArticleVideo
import javax.inject.Inject
import rx.Observable

class VideoPlaylistFactory @Inject constructor(
        private val vastTagProvider: VastTagBuilder,
        private val advertisingIdProvider: AdvertisingIdProvider,
        private val adProvider: AdFactory) {

    /**
     * Asynchronously builds a playlist item with the advertising id for the provided video data.
     * Whether pre- and/or post-roll ads should be loaded must be specified with the according flags.
     */
    fun loadPlaylistItem(video: ArticleVideo, preRoll: Boolean, postRoll: Boolean): Observable<PlaylistItem> =
            advertisingIdProvider
                    .fetchAdvertisingId()
                    .map {
                        createPlaylistItem(video, it.id, preRoll, postRoll)
                    }
                    .onErrorReturn {
                        // A failed id fetch is not passed on: the item is built with an empty id
                        // instead, so subscribers receive a playlist item either way.
                        createPlaylistItem(video, "", preRoll, postRoll)
                    }

    private fun createPlaylistItem(video: ArticleVideo, advertisingId: String, preRoll: Boolean, postRoll: Boolean): PlaylistItem {
        val playListItem = buildAdPlaylistItem(advertisingId, postRoll, preRoll, video)
        // Sources keep the order of the video's assets; an empty asset list gives an item with no
        // sources.
        val assets = video.assets.map {
            MediaSource(it.url)
        }

        playListItem.setSources(assets)
        return playListItem
    }

    private fun buildAdPlaylistItem(advertisingId: String, postRoll: Boolean, preRoll: Boolean, video: ArticleVideo): PlaylistItem {
        val builder = PlaylistItem.Builder()
        // With both flags false, no VAST tags are built and no schedule is set. Otherwise the tags
        // are built once and only the requested breaks are added, pre-roll before post-roll.
        if (preRoll || postRoll) {
            val adList = mutableListOf<AdBreak>()
            val vastTags = vastTagProvider.buildVastTags(video, advertisingId)
            if (preRoll) {
                val preRoll = adProvider.createAd(AdSource.VAST, vastTags.preRollVastTag)
                adList.add(adProvider.createAdEntry(preRollTag, preRoll))
            }

            if (postRoll) {
                val postRoll = adProvider.createAd(AdSource.VAST, vastTags.postRollVastTag)
                adList.add(adProvider.createAdEntry(postRollTag, postRoll))
            }

            builder.adSchedule(adList)
        }

        return builder.build()
    }

    companion object {

        /**
         * Labels passed with each ad to createAdEntry; they can be read anywhere but set only
         * inside this class.
         */
        var preRollTag = "pre"
            private set
        var postRollTag = "post"
            private set
    }

}
