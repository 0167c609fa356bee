/*
 * Injectable DefaultEventBusManager that installs the injected DefaultEvent as its bus during
 * construction.
 */
package de.eltetro.news.common.bus

import de.eltetro.news.data.bus.DefaultEventBusManager

import javax.inject.Inject

class DefaultEventBus @Inject constructor(bus: DefaultEvent) : DefaultEventBusManager() {
    init {
        setBus(bus)
    }
}
