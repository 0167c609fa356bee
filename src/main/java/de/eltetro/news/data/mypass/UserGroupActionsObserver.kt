package de.eltetro.news.data.mypass

import de.altaro.android.event.SdkEvent
import de.eltetro.news.data.mypass.hooks.SdkSubscriberHook
import de.eltetro.news.data.mypass.model.UserGroupActionsResponse

/**
 * Reads the APPCONNECT_USER_GROUP_ACTIONS event's JSON into a UserGroupActionsResponse. The answer
 * is matched by the event message only. Error events are only logged here.
 */
internal class UserGroupActionsObserver(
    private val manager: MypassRxManager,
    private val request: String,
    private val userGroupKey: String?
) : SdkSubscriberHook<UserGroupActionsResponse>() {

    override fun onSdkEvent(event: SdkEvent) {
        try {
            if (event.isError) {
                manager.logger.debug("userGroupActions :: error $event")
            } else if ("APPCONNECT_USER_GROUP_ACTIONS" == event.message) {
                manager.logger.debug("userGroupActions :: success for $request $userGroupKey, json ${event.json}")
                val response = manager.gson.fromJson(event.json.toString(), UserGroupActionsResponse::class.java)
                subscriber.onNext(response)
                subscriber.onCompleted()
            }
        } catch (e: Throwable) {
            manager.logger.debug("userGroupActions :: error exception $event")
            subscriber.onError(e)
        }
    }
}
