/*
 * Carries an ImageGalleryData through a Parcel. writeToParcel writes a presence marker, the image
 * count, each image, three strings and a flag, and the Parcel constructor reads them back in the
 * same order. CREATOR lets Android rebuild the wrapper, and getParcel returns the value.
 */
package de.eltetro.news.data.articles.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelWrapper

/**
 * Parcelable wrapper for [ImageGalleryData]. A written -1 marks a null value; each image is
 * written by the wrapper of [ArticleImage].
 */
class `ImageGalleryData$$Parcelable` : Parcelable, ParcelWrapper<ImageGalleryData?> {
    private val inst: ImageGalleryData?

    constructor(inst: ImageGalleryData?) {
        this.inst = inst
    }

    constructor(inParcel: Parcel) {
        inst = if (inParcel.readInt() == -1) null else readImageGalleryData(inParcel)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (inst == null) {
            parcel.writeInt(-1)
            return
        }
        parcel.writeInt(1)
        // The count goes first so the reader knows how many image records to consume.
        parcel.writeInt(inst.images.size)
        inst.images.forEach { `ArticleImage$$Parcelable`(it).writeToParcel(parcel, flags) }
        parcel.writeString(inst.galleryTitle)
        parcel.writeString(inst.sectionName)
        parcel.writeString(inst.articleUrl)
        // Written as 1 or 0, and the reader treats only 1 as true.
        parcel.writeInt(if (inst.singleImageWidget) 1 else 0)
    }

    override fun describeContents(): Int = 0

    override fun getParcel(): ImageGalleryData? = inst

    companion object {
        @JvmField
        val CREATOR = ImageGalleryDataParcelCreator()

        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        private fun readImageGalleryData(inParcel: Parcel): ImageGalleryData {
            // Images that read back null are dropped, so the list may be shorter than the written
            // count.
            val images = (0 until inParcel.readInt()).mapNotNull { `ArticleImage$$Parcelable`(inParcel).parcel }
            // Null strings read back become empty, because the constructor takes non-null strings.
            return ImageGalleryData(images,
                    inParcel.readString() ?: "",
                    inParcel.readString() ?: "",
                    inParcel.readString() ?: "",
                    inParcel.readInt() == 1)
        }
    }

    class ImageGalleryDataParcelCreator : Parcelable.Creator<`ImageGalleryData$$Parcelable`> {
        override fun createFromParcel(parcel: Parcel): `ImageGalleryData$$Parcelable` = `ImageGalleryData$$Parcelable`(parcel)

        override fun newArray(size: Int): Array<`ImageGalleryData$$Parcelable`?> = arrayOfNulls(size)
    }
}
