/*
 * Turns a publication timestamp into a relative label such as one minute, some minutes or some
 * hours ago. Once the age passes about a day, or the timestamp lies in the future, it gives a
 * day.month.year date instead. The age is measured against the injected clock and tested against
 * four millisecond ranges in order. Each range picks its short or long string resource by the
 * caller's flag.
 */
package de.eltetro.news.article.presenter

import android.content.res.Resources
import de.axelspringer.weltmobil.R
import de.eltetro.news.data.prefs.WallClockTimeProvider
import java.text.SimpleDateFormat
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PublicationDateFormatter @Inject constructor(
        private val resources: Resources,
        private val timeProvider: WallClockTimeProvider
) {

    companion object {
        /**
         * All limits are in milliseconds: 59 minutes is 3,540,000, 119 minutes is 7,140,000 and
         * 1,439 minutes is 86,340,000.
         */
        private const val oneMinuteMillis = 1000 * 60
        private const val minutesLimitMillis = oneMinuteMillis * 59
        private const val hourLimitMillis = oneMinuteMillis * 60 * 2 - oneMinuteMillis
        private const val dayLimitMillis = oneMinuteMillis * 60 * 24 - oneMinuteMillis

        /**
         * The ranges are inclusive and share their end points, so a boundary age takes the earlier
         * branch of the when below; for example, exactly 60,000 ms still reads as one minute.
         */
        private val secondsRange = IntRange(0, oneMinuteMillis)
        private val minutesRange = IntRange(oneMinuteMillis, minutesLimitMillis)
        private val oneHourRange = IntRange(minutesLimitMillis, hourLimitMillis)
        private val hoursRange = IntRange(hourLimitMillis, dayLimitMillis)

        /**
         * Keyed by the short flag; each map holds both true and false, so the !! lookups below
         * never meet null.
         */
        private val SECONDS_RESOURCE = mapOf(
                Pair(true, R.string.publication_date_one_minute_ago_short),
                Pair(false, R.string.publication_date_one_minute_ago)
        )

        private val MINUTES_RESOURCE = mapOf(
                Pair(true, R.string.publication_date_x_minutes_ago_short),
                Pair(false, R.string.publication_date_x_minutes_ago)
        )

        private val ONE_HOUR_RESOURCE = mapOf(
                Pair(true, R.string.publication_date_one_hour_ago_short),
                Pair(false, R.string.publication_date_one_hour_ago)
        )

        private val HOURS_RESOURCE = mapOf(
                Pair(true, R.string.publication_date_x_hours_ago_short),
                Pair(false, R.string.publication_date_x_hours_ago)
        )
    }

    private val publicationDateFormat = SimpleDateFormat("dd.MM.yyyy")

    fun labelOfTimeElapsedSince(timestamp: Long, short: Boolean = false): String {
        // A timestamp later than now gives a negative difference, which matches no range and falls
        // through to the date format.
        val difference = timeProvider.now() - timestamp

        return when {
            difference in secondsRange -> {
                resources.getString(SECONDS_RESOURCE[short]!!)
            }
            difference in minutesRange -> {
                // For example, 150,000 ms lies in the minutes range and becomes 2 minutes, because
                // the conversion truncates.
                resources.getString(MINUTES_RESOURCE[short]!!, millisToMinutes(difference))
            }
            difference in oneHourRange -> {
                resources.getString(ONE_HOUR_RESOURCE[short]!!)
            }
            difference in hoursRange -> {
                // For example, 7,200,000 ms gives 2 hours; ages above 86,340,000 ms skip this
                // branch and are shown as a date.
                resources.getString(HOURS_RESOURCE[short]!!, millisToHours(difference))
            }
            else -> {
                publicationDateFormat.format(timestamp)
            }
        }
    }

    /**
     * Integer division drops the remainder at each step, so the minute and hour counts round down.
     */
    private fun toSeconds(millis: Long): Int = (millis / 1000).toInt()

    private fun millisToMinutes(millis: Long) = toSeconds(millis) / 60

    private fun millisToHours(millis: Long) = millisToMinutes(millis) / 60
}
