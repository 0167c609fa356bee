/*
 * Serializes a VideoData tree (its ArticleVideo with ads, assets, poster and image crop) into an
 * Android Parcel and rebuilds it. Each write method has a matching read method that must consume
 * values in exactly the same order, because a Parcel carries no field names. Nested objects and
 * nullable Ints are preceded by an int marker, and lists by a count. The wrapper holds one
 * VideoData, set either directly or by the Parcel constructor that CREATOR calls. writeToParcel
 * drives the write chain, and getParcel hands the held object back.
 */
package de.eltetro.news.data.articles.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper

/**
 * Parcelable wrapper for [VideoData]. A written -1 marks a null value.
 */
class `VideoData$$Parcelable` : Parcelable, ParcelWrapper<VideoData> {

    /**
     * Null only when the parcel carried the -1 marker at the top level; the public constructor
     * takes a non-null value.
     */
    private val videoData: VideoData?

    // VideoData's properties are read-only, so they are filled in by reflection
    private fun readVideoData(parcel: Parcel): VideoData {
        // Starts from the default-constructed object and overwrites each property, so uniqueId
        // ends up as the written value rather than being recomputed from articleId and
        // widgetReferenceId.
        val data = VideoData()
        InjectionUtil.setField(VideoData::class.java, data, "sectionName", parcel.readString())
        InjectionUtil.setField(VideoData::class.java, data, "articleId", parcel.readString())
        // Marker 1 means an ArticleVideo follows; it must be read here, between articleId and
        // sectionPath, to match writeVideoData.
        val video = if (parcel.readInt() == -1) null else readArticleVideo(parcel)
        InjectionUtil.setField(VideoData::class.java, data, "articleVideo", video)
        InjectionUtil.setField(VideoData::class.java, data, "sectionPath", parcel.readString())
        InjectionUtil.setField(VideoData::class.java, data, "uniqueId", parcel.readString())
        return data
    }

    private fun readArticleVideo(parcel: Parcel): ArticleVideo {
        val video = ArticleVideo()
        // A negative count (a null list) and a count of 0 both give an empty list; null elements
        // are dropped, since the model's lists hold no nulls.
        val adCount = parcel.readInt()
        video.ads = (
            if (adCount < 0) null 
            else {
                val ads = ArrayList<VideoAd?>()
                // For adCount 2 the range 0..1 runs twice; for 0 the range 0..-1 is empty and
                // nothing more is read.
                for (index in 0..adCount - 1) {
                    // Each element has its own marker: count 2, then marker 1 with four ad
                    // strings, then marker -1 yields a list holding one VideoAd.
                    ads.add(if (parcel.readInt() == -1) null else readVideoAd(parcel))
                }
                ads
            }).orEmpty().filterNotNull()
        video.copyright = parcel.readString()
        video.role = parcel.readString()
        val assetCount = parcel.readInt()
        video.assets = (
            if (assetCount < 0) null 
            else {
                val assets = ArrayList<ArticleVideoAsset?>()
                for (index in 0..assetCount - 1) {
                    assets.add(if (parcel.readInt() == -1) null else readArticleVideoAsset(parcel))
                }
                assets
            }).orEmpty().filterNotNull()
        video.caption = parcel.readString()
        video.id = parcel.readString()
        video.source = parcel.readString()
        video.escenicId = parcel.readString()
        video.widgetReferenceId = parcel.readString()
        video.headline = parcel.readString()
        video.poster = if (parcel.readInt() == -1) null else readArticleVideoPoster(parcel)
        return video
    }

    private fun readVideoAd(parcel: Parcel): VideoAd {
        val ad = VideoAd()
        ad.formatId = parcel.readString()
        ad.escenicId = parcel.readString()
        ad.type = parcel.readString()
        ad.pageName = parcel.readString()
        return ad
    }

    private fun readArticleVideoAsset(parcel: Parcel): ArticleVideoAsset {
        val asset = ArticleVideoAsset()
        // The first int is only the presence marker, and the value follows only when it is 1:
        // duration 30 is written as 1, 30 and reads back as 30, while null is written as -1 and no
        // value int is read.
        asset.duration = if (parcel.readInt() < 0) null else parcel.readInt()
        asset.bandwidth = if (parcel.readInt() < 0) null else parcel.readInt()
        asset.width = if (parcel.readInt() < 0) null else parcel.readInt()
        asset.url = parcel.readString()
        asset.height = if (parcel.readInt() < 0) null else parcel.readInt()
        return asset
    }

    private fun readArticleVideoPoster(parcel: Parcel): ArticleVideoPoster {
        val poster = ArticleVideoPoster()
        poster.copyright = parcel.readString()
        poster.altText = parcel.readString()
        // Same marker-then-value scheme as the asset integers.
        poster.index = if (parcel.readInt() < 0) null else parcel.readInt()
        poster.caption = parcel.readString()
        poster.id = parcel.readString()
        poster.crops = if (parcel.readInt() == -1) null else readImageCrop(parcel)
        return poster
    }

    private fun readImageCrop(parcel: Parcel): ImageCrop {
        val crop = ImageCrop()
        crop.small_4x3 = parcel.readString()
        crop.large_wide = parcel.readString()
        crop.large_3x2 = parcel.readString()
        crop.small_square = parcel.readString()
        return crop
    }

    /**
     * Reads the properties through InjectionUtil by their string names, so renaming a VideoData
     * property breaks this at runtime, not at compile time.
     */
    private fun writeVideoData(data: VideoData, parcel: Parcel, flags: Int) {
        parcel.writeString(InjectionUtil.getField(String::class.java, VideoData::class.java, data, "sectionName"))
        parcel.writeString(InjectionUtil.getField(String::class.java, VideoData::class.java, data, "articleId"))
        // The order here must mirror readVideoData: two strings, then the marker and the video,
        // then sectionPath and uniqueId.
        if (InjectionUtil.getField(ArticleVideo::class.java, VideoData::class.java, data, "articleVideo") == null) {
            parcel.writeInt(-1)
        } else {
            parcel.writeInt(1)
            writeArticleVideo(InjectionUtil.getField(ArticleVideo::class.java, VideoData::class.java, data,
                    "articleVideo"), parcel, flags)
        }
        parcel.writeString(InjectionUtil.getField(String::class.java, VideoData::class.java, data, "sectionPath"))
        parcel.writeString(InjectionUtil.getField(String::class.java, VideoData::class.java, data, "uniqueId"))
    }

    private fun writeArticleVideo(video: ArticleVideo, parcel: Parcel, flags: Int) {
        if (video.ads == null) {
            parcel.writeInt(-1)
        } else {
            // The count is the full size, including null elements; each null then gets a -1 marker
            // in place of its fields.
            parcel.writeInt(video.ads!!.size)
            for (ad in video.ads!!) {
                if (ad == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    writeVideoAd(ad, parcel, flags)
                }
            }
        }
        parcel.writeString(video.copyright)
        parcel.writeString(video.role)
        if (video.assets == null) {
            parcel.writeInt(-1)
        } else {
            parcel.writeInt(video.assets!!.size)
            for (asset in video.assets!!) {
                if (asset == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    writeArticleVideoAsset(asset, parcel, flags)
                }
            }
        }
        parcel.writeString(video.caption)
        parcel.writeString(video.id)
        parcel.writeString(video.source)
        parcel.writeString(video.escenicId)
        parcel.writeString(video.widgetReferenceId)
        parcel.writeString(video.headline)
        if (video.poster == null) {
            parcel.writeInt(-1)
        } else {
            parcel.writeInt(1)
            writeArticleVideoPoster(video.poster!!, parcel, flags)
        }
    }

    private fun writeVideoAd(ad: VideoAd, parcel: Parcel, flags: Int) {
        parcel.writeString(ad.formatId)
        parcel.writeString(ad.escenicId)
        parcel.writeString(ad.type)
        parcel.writeString(ad.pageName)
    }

    private fun writeArticleVideoAsset(asset: ArticleVideoAsset, parcel: Parcel, flags: Int) {
        // A present Int takes two ints in the parcel and a null takes one; this must match the
        // reader's marker check.
        if (asset.duration == null) {
            parcel.writeInt(-1)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(asset.duration!!)
        }
        if (asset.bandwidth == null) {
            parcel.writeInt(-1)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(asset.bandwidth!!)
        }
        if (asset.width == null) {
            parcel.writeInt(-1)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(asset.width!!)
        }
        parcel.writeString(asset.url)
        if (asset.height == null) {
            parcel.writeInt(-1)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(asset.height!!)
        }
    }

    private fun writeArticleVideoPoster(poster: ArticleVideoPoster, parcel: Parcel, flags: Int) {
        parcel.writeString(poster.copyright)
        parcel.writeString(poster.altText)
        if (poster.index == null) {
            parcel.writeInt(-1)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(poster.index!!)
        }
        parcel.writeString(poster.caption)
        parcel.writeString(poster.id)
        if (poster.crops == null) {
            parcel.writeInt(-1)
        } else {
            parcel.writeInt(1)
            writeImageCrop(poster.crops!!, parcel, flags)
        }
    }

    private fun writeImageCrop(crop: ImageCrop, parcel: Parcel, flags: Int) {
        parcel.writeString(crop.small_4x3)
        parcel.writeString(crop.large_wide)
        parcel.writeString(crop.large_3x2)
        parcel.writeString(crop.small_square)
    }

    /**
     * Nothing in the parcel, such as a file descriptor, needs a content flag.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Called from ParcelableCreator; reads the top-level marker that writeToParcel puts before the
     * VideoData fields.
     */
    constructor(parcel: Parcel) {
        videoData = if (parcel.readInt() == -1) null else readVideoData(parcel)
    }

    constructor(videodata: VideoData) {
        videoData = videodata
    }

    /**
     * The top-level marker lets the Parcel constructor rebuild a wrapper whose value is null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (videoData == null) {
            parcel.writeInt(-1)
        } else {
            parcel.writeInt(1)
            writeVideoData(videoData, parcel, flags)
        }
    }

    /**
     * Returns the held object, which is null only for a wrapper rebuilt from a -1 marker.
     */
    override fun getParcel(): VideoData? { 
        return videoData
    }

    companion object {

        @JvmField val CREATOR = ParcelableCreator()
    }

    class ParcelableCreator : Parcelable.Creator<`VideoData$$Parcelable`> {

        override fun createFromParcel(parcel: Parcel): `VideoData$$Parcelable` {
            return `VideoData$$Parcelable`(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<`VideoData$$Parcelable`?> {
            return arrayOfNulls(size)
        }
    }
}
