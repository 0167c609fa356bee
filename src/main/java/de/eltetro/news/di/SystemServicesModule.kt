/*
 * Exposes Android system services and the default shared preferences as injectable singletons, all
 * taken from the application's BaseContext. It also builds a SingleLocationProvider from the
 * LocationManager provided here and a SchedulerProvider from the graph.
 */
package de.eltetro.news.di

import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.location.LocationManager
import android.net.ConnectivityManager
import android.preference.PreferenceManager
import android.telephony.TelephonyManager
import dagger.Module
import dagger.Provides
import de.eltetro.news.BaseContext
import de.eltetro.news.data.bus.SchedulerProvider
import de.eltetro.news.data.location.SingleLocationProvider
import org.jetbrains.anko.telephonyManager
import javax.inject.Singleton

@Module
class SystemServicesModule(private val baseContext: BaseContext) {

    @Provides
    @Singleton
    fun connectivityManager(): ConnectivityManager {
        // The cast throws if getSystemService returns null, so a missing service fails when the
        // binding is first requested.
        return baseContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager;
    }

    @Provides
    @Singleton
    fun defaultSharedPreferences(): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(baseContext)
    }

    @Provides
    @Singleton
    fun locationManager(): LocationManager {
        return baseContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    @Provides
    @Singleton
    fun contentResolver(): ContentResolver {
        return baseContext.contentResolver
    }

    /**
     * Uses Anko's telephonyManager extension on the context rather than a manual lookup.
     */
    @Provides
    @Singleton
    fun telephonyManager(): TelephonyManager = baseContext.telephonyManager

    @Provides
    @Singleton
    fun locationSource(locationManager: LocationManager, schedulers: SchedulerProvider): SingleLocationProvider {
        return SingleLocationProvider(locationManager, schedulers)
    }

    @Provides
    @Singleton
    fun notificationManager(): NotificationManager {
        return baseContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

}
