/*
 * Wraps an ActualWeather so it can pass through an Android Parcel, serving both as the Parcelable
 * and as a Parceler ParcelWrapper. writeToParcel emits a null marker and then the body, and the
 * Parcel constructor reads them back in that order. CREATOR hands Android that constructor.
 */
package de.eltetro.news.data.weather.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelWrapper

class `ActualWeather$$Parcelable` : Parcelable, ParcelWrapper<ActualWeather> {

    private var actualWeather: ActualWeather? = null

    constructor(inParcel: Parcel) {
        // The leading int is the marker from writeToParcel: -1 restores null, and any other value
        // such as 1 builds a new instance.
        actualWeather = if (inParcel.readInt() == -1) null else readActualWeather(inParcel)
    }

    constructor(act: ActualWeather?) {
        this.actualWeather = act
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (actualWeather == null) {
            dest.writeInt(-1)
        } else {
            dest.writeInt(1)
            writeActualWeather(actualWeather!!, dest, flags)
        }
    }

    // No properties are written; reading yields a default instance
    private fun writeActualWeather(actualWeather: ActualWeather, dest: Parcel, flags: Int) {

    }

    private fun readActualWeather(inParcel: Parcel): ActualWeather {
        return ActualWeather()
    }

    /**
     * Zero tells Android that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }


    override fun getParcel(): ActualWeather? {
        return actualWeather
    }


    class ParcelableCreator : Parcelable.Creator<`ActualWeather$$Parcelable`> {
        override fun createFromParcel(parcel: Parcel): `ActualWeather$$Parcelable` {
            return `ActualWeather$$Parcelable`(parcel)
        }

        override fun newArray(size: Int): Array<`ActualWeather$$Parcelable`?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ParcelableCreator()
    }

}
