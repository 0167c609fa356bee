/*
 * Offers static hooks callable from Java: initialize accepts an Application and does no work, and
 * httpClient yields null on every read.
 */
package de.eltetro.news.common

import android.app.Application
import okhttp3.OkHttpClient

class AppInitializer {

    companion object {

        @JvmStatic fun initialize(application: Application) {
        }

        @JvmStatic val httpClient: OkHttpClient?
            get() {
                return null
            }
    }
}
