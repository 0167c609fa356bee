/*
 * Turns a push message Bundle into a system notification. The message needs a non-blank title and
 * a numeric id. The id selects the pending intent opened on tap, and the title becomes both the
 * collapsed and the expanded text under the app name.
 */
package de.eltetro.news.gcm

import android.app.NotificationManager
import android.content.res.Resources
import android.media.RingtoneManager
import android.os.Bundle
import android.support.v4.app.NotificationCompat
import android.support.v4.content.ContextCompat
import de.axelspringer.weltmobil.R
import de.eltetro.news.BaseContext
import de.eltetro.news.common.IntentFactory
import de.eltetro.text.isDigits
import javax.inject.Inject

class NotificationSender @Inject constructor(
        private val context: BaseContext,
        private val resources: Resources,
        private val notificationBuilder: NotificationCompat.Builder,
        private val notificationManager: NotificationManager,
        private val intentProvider: IntentFactory
) {

    companion object {
        /**
         * LED blink pattern in milliseconds: one second on, four seconds off.
         */
        const val ledOnMs = 1000
        const val ledOffMs = 4000

        // keys in the push message data
        const val idKey = "id"
        const val titleKey = "title"
    }

    fun showNotification(data: Bundle) {

        val id = data.getString(idKey)
        val message = data.getString(titleKey)

        // Invalid messages are dropped without notice; for example, an id of "12a" or a title made
        // only of spaces shows nothing.
        if (message == null || message.isBlank() || id == null || !id.isDigits()) {
            return
        }

        val contentIntent = intentProvider.getArticlePendingIntent(id)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Auto-cancel dismisses the notification when tapped. It is posted under the fixed id 0,
        // so each new notification replaces the previous one.
        notificationBuilder
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setContentTitle(resources.getString(R.string.app_name))
                .setContentText(message)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.notification)
                .setColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
                .setSound(defaultSoundUri)
                .setLights(ContextCompat.getColor(context, R.color.colorPrimary),
                        ledOnMs, ledOffMs)
                .setContentIntent(contentIntent)

        //show push notification
        notificationManager.notify(0, notificationBuilder.build())
    }
}
