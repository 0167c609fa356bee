/*
 * Parses an HTML string into styled text, choosing the Html.fromHtml overload by platform version.
 */
package de.eltetro.news.common.androidview

import android.os.Build
import android.text.Html
import android.text.Spanned

/**
 * Turns HTML text into styled text.
 */
class SpannedText {

    @Suppress("DEPRECATION")
    fun fromHtml(html: String): Spanned =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Legacy mode keeps the line breaks of the older overload.
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(html)
            }
}
