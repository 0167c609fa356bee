/*
 * Parcel wrapper for StockExchangeResponse, using the same null-marker scheme as the instrument
 * wrapper. After the -1/1 marker for the response comes the list size, or -1 for a null list, and
 * then a -1/1 marker for each element. Reading walks the same fields in the same order, because a
 * Parcel has no field names and any mismatch shifts every later value.
 */
package de.eltetro.news.data.stockexchange.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.ParcelWrapper

open class `StockExchangeResponse$$Parcelable` : Parcelable, ParcelWrapper<StockExchangeResponse> {

    constructor(parcel: Parcel) {
        this.stockExchangeResponse = if (parcel.readInt() == -1) null else readStockExchangeResponse(parcel)
    }

    constructor(stockExchangeResponse: StockExchangeResponse?) {
        this.stockExchangeResponse = stockExchangeResponse
    }

    private var stockExchangeResponse: StockExchangeResponse? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.stockExchangeResponse == null) {
            dest.writeInt(-1)
        } else {
            dest.writeInt(1)
            writeStockExchangeResponse(this.stockExchangeResponse!!, dest, flags)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun readStockExchangeResponse(dest: Parcel): StockExchangeResponse {
        val implementation = StockExchangeResponse()
        val instrumentsSize = dest.readInt()
        // A negative size stands for a null list; otherwise size entries are read, and each
        // becomes null when its marker is -1. For example, a size of 3 reads three markers in
        // turn.
        val instrumentsTmpInstruments: MutableList<StockExchangeInstrument?>? = if (instrumentsSize < 0) null else (0..instrumentsSize -1).mapTo(ArrayList<StockExchangeInstrument?>(instrumentsSize)) { if (dest.readInt() == -1) null else readStockExchangeInstrument(dest) }
        implementation.instruments = instrumentsTmpInstruments as List<StockExchangeInstrument>
        return implementation
    }

    private fun readStockExchangeInstrument(dest: Parcel): StockExchangeInstrument {
        return StockExchangeInstrument()
    }

    private fun writeStockExchangeResponse(stockExchangeResponse: StockExchangeResponse, dest: Parcel, flags: Int) {
        // A null list is written as size -1, which matches the negative-size check on read.
        if (stockExchangeResponse.instruments == null) {
            dest.writeInt(-1)
        } else {
            val instrumentsSize = stockExchangeResponse.instruments.size
            dest.writeInt(instrumentsSize)
            for (instrument in stockExchangeResponse.instruments) {
                // Each element gets its own marker so that null entries keep their place in the
                // round trip.
                if (instrument == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    writeStockExchangeInstrument(instrument, dest, flags)
                }
            }
        }
    }

    private fun writeStockExchangeInstrument(stockExchangeInstrument: StockExchangeInstrument, dest: Parcel, flags: Int) {

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): StockExchangeResponse? {
        return stockExchangeResponse
    }

    companion object {

        @JvmField val CREATOR: ResponseParcelCreator = ResponseParcelCreator()
    }

    class ResponseParcelCreator : Parcelable.Creator<`StockExchangeResponse$$Parcelable`> {
        override fun createFromParcel(parcel: Parcel): `StockExchangeResponse$$Parcelable` {
            return `StockExchangeResponse$$Parcelable`(parcel)
        }

        /**
         * Returns an array filled with nulls, sized for Android to fill with unparceled wrappers.
         */
        override fun newArray(size: Int): Array<`StockExchangeResponse$$Parcelable`?> {
            return arrayOfNulls(size)
        }
    }
}
