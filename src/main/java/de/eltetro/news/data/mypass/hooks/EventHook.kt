/*
 * Gives every EventListener callback an empty default body, so an implementer overrides only the
 * callbacks it actually needs.
 */
package de.eltetro.news.data.mypass.hooks

import de.altaro.android.connector.event.BaseEvent
import de.altaro.android.connector.event.ConnectorEvent
import de.altaro.android.connector.event.EventListener

interface EventHook : EventListener {
    override fun onRequest(event: BaseEvent) {
    }

    override fun onComplete() {
    }

    override fun onResponse(event: ConnectorEvent) {
    }
}
