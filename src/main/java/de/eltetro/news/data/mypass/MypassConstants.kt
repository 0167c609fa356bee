package de.eltetro.news.data.mypass

/**
 * PLATFORM and PLATFORM_NAME differ only in case and are kept as separate values.
 */
class MypassConstants {
    companion object {
        const val PLATFORM = "android"
        const val PLATFORM_NAME = "Android"
        const val APP_ID = "YOUR_APP_ID"
        const val PROVIDER_CODE = "WONP"
        /**
         * The app's key in the store, given to MyPassSdk.setupGooglePlay.
         */
        const val GOOGLE_PLAY_PUBLIC_KEY = "YOUR_PUBLIC_KEY"
    }
}
