package de.eltetro.news.data.mypass

/**
 * Account events, each with the session's abo code; a purchase also carries its promo id.
 */
interface MyPassListener {
    fun onLogout(aboCode: String)

    fun onPurchase(aboCode: String, promoId: String)

    fun onP4sLogin(aboCode: String)

    fun onMypassLogin(aboCode: String)
}
