/*
 * Wraps the blocking advertising-id lookup in an Observable, so the lookup runs only when someone
 * subscribes, on the subscribing thread.
 */
package de.eltetro.news.common.ads

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import de.eltetro.news.BaseContext

import rx.Observable

import javax.inject.Inject
import javax.inject.Singleton

/**
 * provides the advertising id info of the device
 */
@Singleton
class AdvertisingIdProvider @Inject constructor(val baseContext: BaseContext) {

    fun fetchAdvertisingId() : Observable<AdvertisingIdClient.Info> {
        return Observable.create { subscriber ->
            try {
                val advertisingInfo = AdvertisingIdClient.getAdvertisingIdInfo(baseContext)

                // A null result becomes an error, so subscribers never receive null.
                if(advertisingInfo == null) {
                    subscriber.onError(IllegalStateException("AdInfo cannot be null"))
                }
                else {
                    subscriber.onNext(advertisingInfo)
                    subscriber.onCompleted()
                }
            } catch (e: Exception) {
                // Any exception from the lookup goes to onError instead of escaping subscribe.
                subscriber.onError(e)
            }
        }
    }
}
