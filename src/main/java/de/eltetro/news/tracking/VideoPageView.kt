/*
 * Builds a video content page view by copying the item's id, headline, section fields and
 * duration; category joins level2 and section name with an underscore.
 */
package de.eltetro.news.tracking

class VideoPageView(videoData: VideoTrackingItem) : PageView(ScreenGroup.CONTENT, TrackingPageType.VIDEO) {

    init {
        name = ScreenType.VIDEO
        escenicId = videoData.getEscenicId()
        headline = videoData.getHeadLine()
        sectionName = videoData.getSectionName()
        sectionPath = videoData.getSectionPath()
        videoDuration = videoData.getDuration().toString()
        category = "${level2}_$sectionName"
    }
}
