/*
 * Wraps an ArticleAuthor so it can travel in an Android Parcel through the org.parceler
 * ParcelWrapper interface. writeToParcel puts a marker int first, -1 for a null author and 1
 * otherwise, and the Parcel constructor reads that marker back. CREATOR.createFromParcel rebuilds
 * the wrapper, and getParcel hands out the held instance.
 */
package de.eltetro.news.data.articles.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelWrapper

class `ArticleAuthor$$Parcelable` : Parcelable, ParcelWrapper<ArticleAuthor?> {
    private val inst: ArticleAuthor?

    constructor(inst: ArticleAuthor?) {
        this.inst = inst
    }

    constructor(inParcel: Parcel) {
        // The marker is read before anything else, in the same order writeToParcel wrote it, so -1
        // yields a null instance.
        inst = if (inParcel.readInt() == -1) null else readArticleAuthor(inParcel)
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        if (inst == null) {
            parcel.writeInt(-1)
            return
        }
        parcel.writeInt(1)
        writeArticleAuthor(inst, parcel, i)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): ArticleAuthor? {
        return inst
    }

    companion object {
        @JvmField
        val CREATOR = ArticleAuthorParcelCreator()
        private fun readArticleAuthor(inParcel: Parcel): ArticleAuthor {
            return ArticleAuthor()
        }

        @Suppress("SameParameterValue")
        private fun writeArticleAuthor(inst: ArticleAuthor, parcel: Parcel, i: Int) {
        }
    }

    class ArticleAuthorParcelCreator : Parcelable.Creator<`ArticleAuthor$$Parcelable`> {
        override fun createFromParcel(parcel: Parcel): `ArticleAuthor$$Parcelable` {
            return `ArticleAuthor$$Parcelable`(parcel)
        }

        override fun newArray(i: Int): Array<`ArticleAuthor$$Parcelable`?> {
            return arrayOfNulls(i)
        }
    }
}
