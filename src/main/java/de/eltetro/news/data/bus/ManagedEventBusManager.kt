package de.eltetro.news.data.bus

import javax.inject.Inject

/**
 * Every instance subscribes to the one shared SingletonEventBus.
 */
class ManagedEventBusManager @Inject constructor(
        bus: SingletonEventBus
) : DefaultEventBusManager() {

    init {
        // subscriptions go to the shared singleton bus
        setBus(bus = bus)
    }

}
