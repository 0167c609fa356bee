/*
 * On token refresh, invalidates the cached push token so topics are subscribed again; injection
 * happens in onCreate, before any refresh callback.
 */
package de.eltetro.news.gcm

import com.google.android.gms.iid.InstanceIDListenerService
import de.eltetro.news.BaseContext
import javax.inject.Inject

class WeltN24InstanceIDListenerService : InstanceIDListenerService() {

    @Inject
    lateinit var gcmTokenInvalidator: GcmTokenInvalidator

    override fun onCreate() {
        super.onCreate()
        (applicationContext as BaseContext).applicationComponent.inject(this)
    }

    override fun onTokenRefresh() {
        super.onTokenRefresh()
        gcmTokenInvalidator.invalidate()
    }
}
