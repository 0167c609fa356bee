/*
 * Supplies the push token, preferring the copy cached in AppPreferences and otherwise fetching it
 * from InstanceID and caching it. observeToken wraps this lookup in an Observable that emits one
 * token and then completes.
 */
package de.eltetro.news.gcm

import android.util.Log
import com.google.android.gms.gcm.GoogleCloudMessaging
import de.eltetro.news.BaseContext
import de.eltetro.news.data.local.AppPreferences
import rx.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GcmRegistrator @Inject constructor(
        private val context: BaseContext,
        private val applicationSharedPreferences: AppPreferences,
        private val instanceIDProvider: InstanceIdProvider
) {

    private val tag = javaClass.simpleName

    fun observeToken(): Observable<String> {

        // The lookup runs again on each subscription, on the subscribing thread.
        return Observable.create<String> { subscriber ->
            subscriber.onNext(fetchToken())
            subscriber.onCompleted()

        }
    }


    private fun fetchToken(): String {

        val storedToken = applicationSharedPreferences.gcmToken
        val token =if (storedToken != null) {
            Log.d(tag,"GCM token from sharedPreferences")
            storedToken
        } else {
            // getToken is a blocking network call, so subscribers must run this off the main
            // thread.
            val instanceID = instanceIDProvider.getInstanceId(context)
            val fetchedToken = instanceID.getToken(GcmConfig.getSenderId(),
                    GoogleCloudMessaging.INSTANCE_ID_SCOPE)

            applicationSharedPreferences.gcmToken = fetchedToken

            Log.d(tag,"GCM token from web")

            fetchedToken
        }
            return token

    }
}
