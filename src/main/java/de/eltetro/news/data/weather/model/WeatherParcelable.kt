/*
 * Lets a nullable Weather travel through an Android Parcel and come back out through getParcel.
 * Writing and reading follow the same order: a leading int marker, -1 for null and 1 otherwise,
 * then whatever writeWeather emits. The Parcel constructor consumes the marker before anything
 * else and calls readWeather only when the marker is not -1. CREATOR is the static entry the
 * platform uses to reach that constructor.
 */
package de.eltetro.news.data.weather.model

import android.os.Parcelable

import org.parceler.ParcelWrapper

open class `Weather$$Parcelable` : android.os.Parcelable, ParcelWrapper<Weather> {
    private var weather: Weather? = null

    public override fun getParcel(): Weather? {
        return weather
    }

    public override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        if (weather == null) {
            out.writeInt(-1)

        } else {
            out.writeInt(1)
            writeWeather(weather, out, flags)
        }
    }

    private fun writeWeather(input: Weather?, out: android.os.Parcel, flags: Int) {}

    constructor(p: android.os.Parcel) {
        weather = null

        // Only the exact -1 marker leaves weather null; any other int leads to readWeather.
        if (p.readInt() != -1) {
            weather = readWeather(p)

        }

    }

    constructor(input: Weather?) {
        weather = input

    }

    private fun readWeather(p: android.os.Parcel): Weather? {
        return Weather()

    }

    class WeatherParcelCreator : Parcelable.Creator<`Weather$$Parcelable`> {
        override fun newArray(size: Int): Array<`Weather$$Parcelable`?> {
            return arrayOfNulls(size)
        }

        public override fun createFromParcel(source: android.os.Parcel): `Weather$$Parcelable`? {
            return `Weather$$Parcelable`(source)
        }
    }

    companion object {
        @JvmField
        val CREATOR = WeatherParcelCreator()
    }
}
