/*
 * Lets a DayForecast travel through an Android Parcel as a Parcelable and a Parceler
 * ParcelWrapper. A null marker is written first and is read back first by the Parcel constructor.
 * CREATOR exposes that constructor, and getParcel returns the wrapped value, which can be null.
 */
package de.eltetro.news.data.weather.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelWrapper

class `DayForecast$$Parcelable` : Parcelable, ParcelWrapper<DayForecast> {

    private var dayForecast: DayForecast? = null

    constructor(inParcel: Parcel) {
        // -1 means null was written; otherwise the marker is 1 and readDayForecast supplies the
        // value.
        dayForecast = if (inParcel.readInt() == -1) null else readDayForecast(inParcel)
    }

    constructor(act: DayForecast?) {
        this.dayForecast = act
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (dayForecast == null) {
            dest.writeInt(-1)
        } else {
            dest.writeInt(1)
            writeDayForecast(dayForecast!!, dest, flags)
        }
    }

    // No properties are written; reading yields a default instance
    private fun writeDayForecast(dayForecast: DayForecast, dest: Parcel, flags: Int) {

    }

    private fun readDayForecast(inParcel: Parcel): DayForecast {
        return DayForecast()
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Returns the wrapped forecast, or null when null was wrapped or read from the marker.
     */
    override fun getParcel(): DayForecast? {
        return dayForecast
    }


    class ParcelableCreator : Parcelable.Creator<`DayForecast$$Parcelable`> {
        override fun createFromParcel(parcel: Parcel): `DayForecast$$Parcelable` {
            return `DayForecast$$Parcelable`(parcel)
        }

        override fun newArray(size: Int): Array<`DayForecast$$Parcelable`?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ParcelableCreator()
    }

}
