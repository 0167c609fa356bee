/*
 * Parcel wrapper that lets a StockExchangeInstrument travel in an Android Parcel. The stream
 * starts with a marker int, -1 for null and 1 otherwise. The Parcel constructor reads that marker
 * back before building the instrument, so reads must follow the write order exactly. Android looks
 * up CREATOR to rebuild the wrapper.
 */
package de.eltetro.news.data.stockexchange.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.ParcelWrapper

open class `StockExchangeInstrument$$Parcelable` : Parcelable, ParcelWrapper<StockExchangeInstrument> {

    constructor(parcel: Parcel) {
        this.stockExchangeInstrument = if (parcel.readInt() == -1) null else readStockExchangeInstrument(parcel)
    }

    constructor(stockExchangeInstrument: StockExchangeInstrument?) {
        this.stockExchangeInstrument = stockExchangeInstrument
    }

    private var stockExchangeInstrument: StockExchangeInstrument? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.stockExchangeInstrument == null) {
            dest.writeInt(-1)
        } else {
            dest.writeInt(1)
            writeStockExchangeInstrument(this.stockExchangeInstrument!!, dest, flags)
        }
    }

    private fun readStockExchangeInstrument(dest: Parcel): StockExchangeInstrument {
        return StockExchangeInstrument()
    }

    private fun writeStockExchangeInstrument(stockExchangeInstrument: StockExchangeInstrument, dest: Parcel, flags: Int) {

    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * ParcelWrapper accessor that returns the wrapped instrument, or null if a null was parceled.
     */
    override fun getParcel(): StockExchangeInstrument? {
        return stockExchangeInstrument
    }

    companion object {

        @JvmField val CREATOR: InstrumentParcelCreator = InstrumentParcelCreator()
    }

    class InstrumentParcelCreator : Parcelable.Creator<`StockExchangeInstrument$$Parcelable`> {
        override fun createFromParcel(parcel: Parcel): `StockExchangeInstrument$$Parcelable` {
            return `StockExchangeInstrument$$Parcelable`(parcel)
        }

        override fun newArray(size: Int): Array<`StockExchangeInstrument$$Parcelable`?> {
            return arrayOfNulls(size)
        }
    }
}
