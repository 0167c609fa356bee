/*
 * Formats epoch milliseconds as text, using a date pattern taken from string resources.
 */
package de.eltetro.news.common.android

import android.content.res.Resources
import de.axelspringer.weltmobil.R
import de.eltetro.news.data.prefs.WallClockTimeProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DateFormatter
@Inject
constructor(resources: Resources, private val timeProvider: WallClockTimeProvider) {
    // The pattern and the default locale are read once at construction, so a later locale change
    // does not affect the output.
    private val dateFormatter = SimpleDateFormat(resources.getString(R.string.date_format), Locale.getDefault())

    fun format(timeMillis: Long): String {
        return dateFormatter.format(Date(timeMillis))
    }
}
