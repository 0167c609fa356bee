/*
 * Carries an ArticleImage and its nested ImageCrop through an Android Parcel as an org.parceler
 * ParcelWrapper. writeToParcel emits a presence int and then the image's fields one by one. The
 * Parcel constructor, reached through CREATOR, reads them back in the same order. Each reader and
 * writer pair must stay in lockstep, because a Parcel holds no field names, only values in
 * sequence.
 */
package de.eltetro.news.data.articles.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelWrapper

class `ArticleImage$$Parcelable` : Parcelable, ParcelWrapper<ArticleImage?> {
    private val inst: ArticleImage?

    constructor(inst: ArticleImage?) {
        this.inst = inst
    }

    constructor(inParcel: Parcel) {
        // -1 marks a null image; any other marker means the image fields follow.
        inst = if (inParcel.readInt() == -1) null else readArticleImage(inParcel)
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        if (inst == null) {
            parcel.writeInt(-1)
            return
        }
        parcel.writeInt(1)
        writeArticleImage(inst, parcel, i)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): ArticleImage? {
        return inst
    }

    companion object {
        @JvmField
        val CREATOR = ArticleImageParcelCreator()
        private fun readArticleImage(inParcel: Parcel): ArticleImage {
            val inst = ArticleImage()
            inst.copyright = inParcel.readString()
            inst.role = inParcel.readString()
            inst.altText = inParcel.readString()
            inst.index = inParcel.readString()
            inst.caption = inParcel.readString()
            inst.id = inParcel.readString()
            inst.escenicId = inParcel.readString()
            // crops has its own null marker between escenicId and headline, so for a null crop
            // only -1 is read and readImageCrop is skipped.
            inst.crops = if (inParcel.readInt() == -1) null else readImageCrop(inParcel)
            inst.headline = inParcel.readString()
            return inst
        }

        private fun readImageCrop(inParcel: Parcel): ImageCrop {
            val inst = ImageCrop()
            // The four crop strings are read in the order writeImageCrop wrote them: small_4x3,
            // large_wide, large_3x2, small_square.
            inst.small_4x3 = inParcel.readString()
            inst.large_wide = inParcel.readString()
            inst.large_3x2 = inParcel.readString()
            inst.small_square = inParcel.readString()
            return inst
        }

        @Suppress("SameParameterValue")
        private fun writeArticleImage(inst: ArticleImage, parcel: Parcel, i: Int) {
            parcel.writeString(inst.copyright)
            parcel.writeString(inst.role)
            parcel.writeString(inst.altText)
            parcel.writeString(inst.index)
            parcel.writeString(inst.caption)
            parcel.writeString(inst.id)
            parcel.writeString(inst.escenicId)
            // This -1 or 1 mirrors the check in readArticleImage; without it, the reader would
            // take the following strings as crop data and misplace headline.
            if (inst.crops == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                writeImageCrop(inst.crops!!, parcel, i)
            }
            parcel.writeString(inst.headline)
        }

        @Suppress("SameParameterValue")
        private fun writeImageCrop(inst: ImageCrop, parcel: Parcel, i: Int) {
            parcel.writeString(inst.small_4x3)
            parcel.writeString(inst.large_wide)
            parcel.writeString(inst.large_3x2)
            parcel.writeString(inst.small_square)
        }
    }

    class ArticleImageParcelCreator : Parcelable.Creator<`ArticleImage$$Parcelable`> {
        override fun createFromParcel(parcel: Parcel): `ArticleImage$$Parcelable` {
            return `ArticleImage$$Parcelable`(parcel)
        }

        override fun newArray(i: Int): Array<`ArticleImage$$Parcelable`?> {
            // Sized for Parcel array reads, with every slot starting as null.
            return arrayOfNulls(i)
        }
    }
}
