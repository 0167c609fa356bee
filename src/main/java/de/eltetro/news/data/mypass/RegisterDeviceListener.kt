package de.eltetro.news.data.mypass

import de.altaro.android.event.a_2
import de.eltetro.news.data.mypass.hooks.ResponseEventListener

internal class RegisterDeviceListener(
    private val manager: MypassRxManager
) : ResponseEventListener<Unit>() {

    override fun a(event: a_2) {
        try {
            // Only this exact message emits; other events, errors included, are ignored and leave
            // the stream open.
            if (event.b() == "Register device success") {
                manager.logger.a("registerDevice :: registerDevice success")

                subscriber.onNext(Unit)
                subscriber.onCompleted()
            }
        } catch (t: Throwable) {
            manager.logger.a("registerDevice :: registerDevice error exception $event")
            subscriber.onError(t)
        }
    }
}
