package de.eltetro.news

/**
 * Base URLs, credentials and tracking tokens of the remote services. Every URL derives from one
 * setting, the system property "news.server" (default: the server stand-in of stubs/server on this
 * machine); each service has its own path there. Header values are placeholders the stand-in accepts.
 */
object AppConstants {

    private val server: String = System.getProperty("news.server", "http://127.0.0.1:8089/").let { if (it.endsWith("/")) it else "$it/" }

    val ncaBaseUrl = server
    val appXmlUrl = server + "weather/"
    val weatherWidgetUrl = server + "weather/"
    val financeExportUrl = server + "finance/"
    val financeMobileUrl = server + "finance/"
    val mobilePushUrl = server + "push/"
    val taboolaUrl = server + "recommendations/"
    val mypassAppConnectUrl = server + "mypass/"
    /** The login SDK requires this URL to end with its API version (v2/v3). */
    val mypassPushUrl = server + "p4s/v3/"
    val jwPlayerCssUrl = server + "player/skin.css"

    const val authorizationHeaderName = "Authorization"
    const val basicAuthHeader = "Basic bmV3czphcHA="
    const val mobileBasicAuthHeader = "Basic bW9iaWxlOmFwcA=="
    const val apiKeyHeaderName = "X-Api-Key"
    const val mypassApiKey = "push-api-key"
    const val apiKeyPropertyName = "apikey"
    const val hexToken = "0a1b2c3d4e5f"

    const val firstEventToken = "abo001"
    const val secondEventToken = "abo002"
    const val thirdEventToken = "abo003"
    const val fourthEventToken = "promo1"
    const val fifthEventToken = "promo2"
    const val sixthEventToken = "promo3"
}
