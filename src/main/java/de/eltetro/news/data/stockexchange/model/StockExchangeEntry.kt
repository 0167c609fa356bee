/*
 * Names the market indices, prices and exchange rate that the feed reports. Gson matches the JSON
 * text to a constant through @SerializedName, and each constant repeats that same text as
 * entryName.
 */
package de.eltetro.news.data.stockexchange.model

import com.google.gson.annotations.SerializedName

enum class StockExchangeEntry(val entryName: String) {
    @SerializedName("DAX 30")
    DAX_30("DAX 30"),
    @SerializedName("MDAX")
    MDAX("MDAX"),
    @SerializedName("TecDAX")
    TECDAX("TecDAX"),
    @SerializedName("EURO STOXX 50")
    EURO_STOXX_50("EURO STOXX 50"),
    @SerializedName("FTSE 100")
    FTSE_100("FTSE 100"),
    @SerializedName("Dow Jones 30 Industrial")
    DOW_JONES_30_INDUSTRIAL("Dow Jones 30 Industrial"),
    @SerializedName("NASDAQ 100")
    NASDAQ_100("NASDAQ 100"),
    @SerializedName("Nikkei 225")
    NIKKEI_225("Nikkei 225"),
    @SerializedName("Hang Seng")
    HANG_SENG("Hang Seng"),
    @SerializedName("EUR/USD")
    EUR_USD("EUR/USD"),
    @SerializedName("Goldpreis")
    GOLD_PRICE("Goldpreis"),
    @SerializedName("\u00d6lpreis (Brent)")
    OIL_PRICE("\u00d6lpreis (Brent)")

}
