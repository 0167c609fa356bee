package de.eltetro.news.data.mypass.model

/**
 * Answer of the user group computation, read with Gson from the SDK's
 * APPCONNECT_USER_GROUP_ACTIONS event.
 */
data class UserGroupActionsResponse(
    val status: String = "",
    val data: UserGroupActionsData? = null
)

data class UserGroupActionsData(
    val actions: List<UserGroupAction>? = null
)

data class UserGroupAction(
    val action: String = ""
)
