/*
 * Lists the analytics events, each with a private action string.
 */
package de.eltetro.news.data.mypass.tracking

enum class AnalyticsEvent(private val action: String) {
    APP_START("app_start")
}
