/*
 * Turns the network location provider into an RxJava Observable of at most two fixes: the cached
 * last-known one, then one fresh update. getLastLocation delivers them on the looper scheduler. If
 * no item or completion arrives within timeoutMillis (10 seconds by default) of subscribing or of
 * the previous item, it switches to a LocationTimeoutException error.
 */
package de.eltetro.news.data.location

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationManager
import de.eltetro.news.data.bus.SchedulerProvider
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import rx.Observable

@Singleton
class SingleLocationProvider(val locationManager: LocationManager,
                             private val schedulers: SchedulerProvider,
                             private val timeoutMillis : Long = 10_000L) {

    fun getLastLocation(): Observable<Location> = requestSingleLocation()
            .observeOn(schedulers.looperScheduler())
            .timeout(timeoutMillis, TimeUnit.MILLISECONDS, Observable.error(LocationTimeoutException()))

    // Emits the last known network location (if any), then completes with a single fresh update
    @SuppressLint("MissingPermission")
    private fun requestSingleLocation(): Observable<Location> {
        return Observable.create<Location> { subscriber ->
            try {
                locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)?.let {
                    subscriber.onNext(it)
                }

                // A null looper makes the update arrive on the subscribing thread's looper.
                locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, LocationChangeListener { location ->
                    subscriber.onNext(location)
                    subscriber.onCompleted()
                }, null)

            } catch (e: SecurityException) {
                // Permission and provider failures become onError events instead of escaping the
                // subscribe call.
                subscriber.onError(e)
            } catch (e: IllegalArgumentException) {
                subscriber.onError(e)
            }
        }
    }
}
