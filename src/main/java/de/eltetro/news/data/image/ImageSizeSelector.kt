/*
 * Holds the image size to request. It starts at L and is replaced by the size carried in each
 * DeviceTypeChangedEvent delivered after this singleton subscribes in init.
 */
package de.eltetro.news.data.image

import de.eltetro.news.data.DeviceTypeChangedEvent
import de.eltetro.news.data.bus.ManagedEventBusManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ImageSizeSelector @Inject constructor(globalBusSubscriber: ManagedEventBusManager) {

	private var currentSize: ImageSize = ImageSize.L

	val size: ImageSize get() = currentSize

	init {
		globalBusSubscriber.subscribe(DeviceTypeChangedEvent::class) {
			currentSize = it.deviceType
		}
	}
}
