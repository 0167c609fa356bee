/*
 * Wraps a nullable DayPartForecast as an Android Parcelable so it can be passed through a Parcel,
 * and returns it again via getParcel. writeToParcel first writes a presence marker: -1 for null, 1
 * otherwise. The Parcel constructor reads that marker first and calls readDayPartForecast only
 * when it is not -1. The platform finds the static CREATOR and uses it to reach that constructor.
 */
package de.eltetro.news.data.weather.model

import android.os.Parcelable

import org.parceler.ParcelWrapper

open class `DayPartForecast$$Parcelable` : android.os.Parcelable, ParcelWrapper<DayPartForecast> {
    private var dayPartForecast: DayPartForecast? = null

    public override fun getParcel(): DayPartForecast? {
        return dayPartForecast
    }

    public override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        if (dayPartForecast == null) {
            out.writeInt(-1)

        } else {
            out.writeInt(1)
            writeDayPartForecast(dayPartForecast, out, flags)
        }
    }

    private fun writeDayPartForecast(input: DayPartForecast?, out: android.os.Parcel, flags: Int) {}

    constructor(p: android.os.Parcel) {
        dayPartForecast = null

        // Any marker except -1 counts as present, so a null is produced only by the exact -1
        // written for a null value.
        if (p.readInt() != -1) {
            dayPartForecast = readDayPartForecast(p)

        }

    }

    constructor(input: DayPartForecast?) {
        dayPartForecast = input

    }

    private fun readDayPartForecast(p: android.os.Parcel): DayPartForecast? {
        return DayPartForecast()

    }

    class DayPartForecastParcelCreator : Parcelable.Creator<`DayPartForecast$$Parcelable`> {
        override fun newArray(size: Int): Array<`DayPartForecast$$Parcelable`?> {
            // Every slot starts as null.
            return arrayOfNulls(size)
        }

        public override fun createFromParcel(source: android.os.Parcel): `DayPartForecast$$Parcelable`? {
            return `DayPartForecast$$Parcelable`(source)
        }
    }

    companion object {
        @JvmField
        val CREATOR = DayPartForecastParcelCreator()
    }
}
