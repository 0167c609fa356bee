/*
 * Adapts a Kotlin callback to Android's LocationListener, forwarding location updates and ignoring
 * status and provider events.
 */
package de.eltetro.news.data.location

import android.location.Location
import android.location.LocationListener
import android.os.Bundle

class LocationChangeListener(private val locationChanged: (Location) -> Unit) : LocationListener {
    override fun onLocationChanged(location: Location) {
        // The callback runs only when the location is non-null.
        location?.let(locationChanged)
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    override fun onProviderEnabled(provider: String) {}
    override fun onProviderDisabled(provider: String) {}
}
