/*
 * Holds the first and last name for the profile page's user item.
 */
package de.eltetro.news.home.profile.userdata

data class UserProfileWidgetData(val firstName: String, val lastName: String)
