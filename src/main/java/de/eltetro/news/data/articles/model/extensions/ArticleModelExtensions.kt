/*
 * Extension properties that turn article model objects into what the UI shows: image URLs picked
 * from named crop sizes, timestamps parsed from backend date strings, clock labels, sharing text
 * and video ads. The crop aliases at the bottom feed the teaser, image, author and video URL
 * properties through null-safe chains, so any missing link yields null. Time labels are built from
 * the parsed millis, so a missing or unparsable date gives 0 and the label of the epoch.
 */
package de.eltetro.news.data.articles.model.extensions

import de.eltetro.news.data.articles.model.ArticleContent
import de.eltetro.news.data.articles.model.ArticleImage
import de.eltetro.news.data.articles.model.ArticleTeaser
import de.eltetro.news.data.articles.model.ArticleVideo
import de.eltetro.news.data.articles.model.ArticleWidgets
import de.eltetro.news.data.articles.model.Author
import de.eltetro.news.data.articles.model.ImageCrop
import de.eltetro.news.data.articles.model.Role
import de.eltetro.news.data.articles.model.VideoAd
import de.eltetro.news.data.articles.model.VideoAdType

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

val ArticleTeaser.sectionPath: String?
    get() = sectionPath


val ArticleTeaser.largeWideImageUrl: String?
    get() = image?.crops?.teaserBig


val ArticleTeaser.smallSquareImageUrl: String?
    get() = image?.crops?.teaserSmall


val ArticleTeaser.newstickerImageUrl: String?
    get() = image?.crops?.newsticker


/**
 * Uses publicationDate when lastModified is null; if both are null the result is 0.
 */
val ArticleTeaser.lastModifiedTimestamp : Long
    get() = parseBackendDateString(lastModified ?: publicationDate)
                

val ArticleTeaser.lastModifiedTime : String
    get() = timeLabelOf(lastModifiedTimestamp)
                

val ArticleTeaser.publicationTimestamp: Long
    get() = parseBackendDateString(publicationDate)
                

val ArticleTeaser.publicationTime: String
    get() = timeLabelOf(publicationTimestamp)
                

// Parses a backend UTC timestamp; returns 0 for null or unparsable input
fun parseBackendDateString(date: String?) : Long {
    return if (date == null) {
        0
    } else {
        // The pattern has no zone field, so the trailing Z is removed and the formatter's UTC zone
        // supplies that meaning instead.
        val adjustedDate = date.replace("Z", "")
        // A fresh formatter on each call keeps the non-thread-safe SimpleDateFormat from being
        // shared between callers.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.GERMANY)
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        
        try {
            // parse(String) reads from the start and ignores trailing text, so fractional seconds
            // after the seconds field do not cause a failure.
            val result = formatter.parse(adjustedDate)
            result.time
        } catch (e: ParseException) {
            0L
        }
    }
}

fun timeLabelOf(millis: Long): String {
    // Uses the device's default zone, so a 0 timestamp on a UTC+1 device is labeled 01:00.
    val cal = Calendar.getInstance(TimeZone.getDefault())
    cal.timeInMillis = millis
    
    // Zero-pads both fields, so 9 hours and 5 minutes become 09:05.
    return String.format("%02d:%02d", cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE))
}


/**
 * Produces headline, then " : ", then the web URL.
 */
val ArticleContent.sharingText: String
    get() = StringBuilder()
                .append(teaser?.headline)
                .append(" : ")
                .append(webUrl)
                .toString()


var ArticleContent.teaser: ArticleTeaser?
    get() = widgets?.teaser
    set(value) {
        // Creates the widgets container on the first set, even when the value is null, so the
        // teaser always has somewhere to be stored.
        if (widgets == null) {
            widgets = ArticleWidgets()
        }
        widgets?.teaser = value
    }


val ArticleContent.favorite: Boolean
    get() = teaser?.favorite ?: false


val ArticleContent.authors: List<Author>?
    get() = widgets?.authors?.authors


val ArticleContent.videoPosterUrl : String?
    get() = widgets?.videos?.firstOrNull()?.videoPosterUrl


val ArticleImage.source: String
    get() = copyright ?: ""


val ArticleVideo.videoPosterUrl: String?
    get() = poster?.crops?.inline_video


/**
 * The crop is chosen by role, and any role not listed yields null.
 */
val ArticleImage.imageUrl: String?
    get() = when (role) {
        Role.TEASER -> crops?.teaserBig
        Role.OPENER -> crops?.opener
        Role.INLINE -> crops?.inline
        Role.CLOSER -> crops?.closer
        else -> null
    }


val ArticleImage.galleryUrl: String?
    get() = crops?.large_3x2


val ImageCrop.teaserSmall: String?
    get() = small_square


val ImageCrop.teaserBig: String?
    get() = large_wide


val ImageCrop.newsticker: String?
    get() = small_4x3


val ImageCrop.author: String?
    get() = small_square


/**
 * The opener, inline, closer and inline_video aliases all read the same large_3x2 crop.
 */
val ImageCrop.opener: String?
    get() = large_3x2


val ImageCrop.inline: String?
    get() = large_3x2


val ImageCrop.closer: String?
    get() = large_3x2


val ImageCrop.inline_video: String?
    get() = large_3x2


/**
 * Two authors with the same name and position get the same id.
 */
val Author.id: String
    get() = name + position


val Author.imageUrl: String?
    get() = image?.crops?.author


/**
 * Returns the first ad of that type, or null when there is none.
 */
val ArticleVideo.preRollAd: VideoAd?
    get() = ads.firstOrNull { it.type == VideoAdType.PREROLL }


val ArticleVideo.postRollAd: VideoAd?
    get() = ads.firstOrNull { it.type == VideoAdType.POSTROLL }
