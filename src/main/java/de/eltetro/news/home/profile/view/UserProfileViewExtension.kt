package de.eltetro.news.home.profile.view

import android.databinding.ObservableField
import de.eltetro.news.home.profile.userdata.UserProfileWidgetData
import javax.inject.Inject

/**
 * View model of the user widget on the profile page: the full name and the initials.
 */
class UserProfileViewExtension @Inject constructor() {

    val name = ObservableField<String>()

    val initials = ObservableField<String>()

    fun setUser(user: UserProfileWidgetData) {
        name.set(listOf(user.firstName, user.lastName).filter { it.isNotBlank() }.joinToString(" "))
        initials.set(listOf(user.firstName, user.lastName)
                .mapNotNull { it.trim().firstOrNull()?.uppercaseChar() }
                .joinToString(""))
    }
}
