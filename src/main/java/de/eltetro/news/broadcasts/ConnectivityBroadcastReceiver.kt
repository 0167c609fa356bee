/*
 * Turns each system broadcast this receiver gets into event-bus posts. It first has the
 * application component fill its two injected fields. It then posts either an available or an
 * unavailable event, depending on the current connection, and finally a general changed event.
 */
package de.eltetro.news.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import de.eltetro.news.BaseContext
import de.eltetro.news.common.ConnectionChecker
import de.eltetro.news.data.ConnectionAvailableEvent
import de.eltetro.news.data.ConnectionUnavailableEvent
import de.eltetro.news.data.ConnectivityChangedEvent
import de.eltetro.news.data.bus.SingletonEventBus
import javax.inject.Inject

class ConnectivityBroadcastReceiver : BroadcastReceiver() {
    @Inject
    lateinit var connectionChecker: ConnectionChecker

    @Inject
    lateinit var globalBus: SingletonEventBus

    override fun onReceive(context: Context?, intent: Intent?) {
        (context?.applicationContext as BaseContext).applicationComponent.inject(this)
        // Injection has to run before this line because both fields are lateinit. The specific
        // event is posted before the generic change event, so subscribers to both see them in that
        // order.
        if (connectionChecker.isConnected()) globalBus.post(ConnectionAvailableEvent()) else globalBus.post(ConnectionUnavailableEvent())
        globalBus.post(ConnectivityChangedEvent())
    }
}
