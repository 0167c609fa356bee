/*
 * Fixed, injectable build and app configuration, with a market link derived from the package name.
 */
package de.eltetro.news.common.android

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppConfig2
@Inject
constructor() {

    val isDebugBuild = false
    val isTestBuild = false
    val packageName = de.eltetro.news.BuildConfig.APPLICATION_ID
    val versionCode = 2017001260
    val marketUrl = "market://details?id=" + packageName

    // Compares the brand suffix constant held in the companion object with "welt".
    fun isWeltApp(): Boolean =
            "welt" == brandSuffix

    companion object {
        val brandSuffix: String = "n24"
    }
}
