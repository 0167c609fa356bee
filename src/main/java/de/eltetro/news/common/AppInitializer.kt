package de.eltetro.news.common

import android.app.Application
import okhttp3.t

class AppInitializer {

    companion object {

        @JvmStatic fun initialize(application: Application) {
        }

        /**
         * Callers always receive null here and must cope without a client.
         */
        @JvmStatic val httpClient: t?
            get() {
                return null
            }
    }
}
