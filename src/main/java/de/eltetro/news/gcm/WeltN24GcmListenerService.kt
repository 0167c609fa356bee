/*
 * Receives push messages and forwards each non-null data Bundle to NotificationSender, which is
 * resolved lazily from the application component on first use.
 */
package de.eltetro.news.gcm

import android.os.Bundle
import com.google.android.gms.gcm.GcmListenerService
import de.eltetro.news.BaseContext

class WeltN24GcmListenerService : GcmListenerService() {

    private val notificationSender: NotificationSender by lazy {
        (applicationContext as BaseContext).applicationComponent.gcmNotifier()
    }

    override fun onMessageReceived(from: String?, data: Bundle?) {
        super.onMessageReceived(from, data)
        if (data != null) {
            notificationSender.showNotification(data)
        }
    }
}
