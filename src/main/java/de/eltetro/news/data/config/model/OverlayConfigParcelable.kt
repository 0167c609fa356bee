/*
 * Wraps an OverlayConfig, which may be null, for Android parcelling. writeToParcel writes a
 * presence flag (-1 for null, 1 otherwise) and then every field in a fixed order. The Parcel
 * constructor reads the flag and then the same fields back in that order. Any field added, removed
 * or reordered must change both readOverlayConfig and writeOverlayConfig identically, or every
 * later read lands on the wrong value.
 */
package de.eltetro.news.data.config.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelWrapper

/**
 * A Parcelable variant of [OverlayConfig] to be used by Parceler library
 */
class `OverlayConfig$$Parcelable` : Parcelable,
    ParcelWrapper<OverlayConfig> {

    private val overlayConfig: OverlayConfig?

    @Suppress("unused")
    constructor(p: Parcel) {
        // The flag must be read first; -1 means null was written and no fields follow it.
        overlayConfig = when (p.readInt()) {
            -1 -> null
            else -> readOverlayConfig(p)
        }
    }

    constructor(config: OverlayConfig?) {
        overlayConfig = config
    }

    override fun writeToParcel(p: Parcel, i: Int) {
        when (overlayConfig) {
            null -> p.writeInt(-1)
            else -> {
                p.writeInt(1)
                writeOverlayConfig(overlayConfig, p, i)
            }
        }
    }

    private fun readOverlayConfig(input: Parcel): OverlayConfig {
        val obj = OverlayConfig()
        obj.buttonText = input.readString()
        obj.endDate = input.readString()
        obj.footer = input.readString()
        obj.display = input.readString()
        obj.description = input.readString()
        obj.title = input.readString()
        obj.dismissText = input.readString()
        obj.url = input.readString()
        // targetGroups is stored as a count followed by that many strings. A count of -1 restores
        // null rather than an empty list, while a count of 2 reads exactly two strings.
        var size = input.readInt()
        val list = when {
            size < 0 -> null
            else -> {
                val conversion_destination = ArrayList<String>()
                (0 until size).forEach { _ ->
                    conversion_destination.add(input.readString()!!)
                }
                conversion_destination
            }
        }
        obj.targetGroups = list
        // The boolean travels as an int, so 1 reads as true and any other value reads as false.
        obj.permanent = input.readInt() == 1
        obj.appId = input.readString()
        obj.imageUrl = input.readString()
        // Reading throws if this slot holds a null string.
        obj.id = input.readString()!!
        obj.startDate = input.readString()
        return obj
    }

    private fun writeOverlayConfig(obj: OverlayConfig?, output: Parcel, i: Int) {
        output.writeString(obj!!.buttonText)
        output.writeString(obj.endDate)
        output.writeString(obj.footer)
        output.writeString(obj.display)
        output.writeString(obj.description)
        output.writeString(obj.title)
        output.writeString(obj.dismissText)
        output.writeString(obj.url)
        val source_cast = obj.targetGroups
        when (source_cast) {
            // Writing -1 rather than 0 lets the reader tell a null list apart from an empty one.
            null -> output.writeInt(-1)
            else -> {
                output.writeInt(source_cast.size)
                source_cast.forEach { output.writeString(it) }
            }
        }
        output.writeInt(if (obj.permanent) 1 else 0)
        output.writeString(obj.appId)
        output.writeString(obj.imageUrl)
        output.writeString(obj.id)
        output.writeString(obj.startDate)
    }

    override fun describeContents(): Int = 0

    override fun getParcel(): OverlayConfig? = overlayConfig

    companion object {
        @JvmField
        val CREATOR = ParcelableCreator()
    }

    class ParcelableCreator : Parcelable.Creator<`OverlayConfig$$Parcelable`> {
        override fun newArray(size: Int): Array<`OverlayConfig$$Parcelable`?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): `OverlayConfig$$Parcelable` {
            return `OverlayConfig$$Parcelable`(source)
        }
    }
}
