/*
 * Decides which image size the app should load and posts it on the global event bus as a
 * DeviceTypeChangedEvent. It publishes once during construction and again after every connectivity
 * change event, such as those the connectivity receiver posts. A slow mobile network forces the
 * slow size. Otherwise the shorter side of the screen chooses among L, M and S.
 */
package de.eltetro.news.imagesize

import de.eltetro.news.common.ConnectionChecker
import de.eltetro.news.common.NetworkSpeed
import de.eltetro.news.common.android.ContextHelper
import de.eltetro.news.data.ConnectivityChangedEvent
import de.eltetro.news.data.DeviceTypeChangedEvent
import de.eltetro.news.data.bus.ManagedEventBusManager
import de.eltetro.news.data.bus.SingletonEventBus
import de.eltetro.news.data.image.ImageSize
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ImageSizeSelector @Inject constructor(
        private val connectionChecker: ConnectionChecker,
        private val screenSizeProvider: ContextHelper,
        private val globalBus: SingletonEventBus,
        globalBusSubscriber: ManagedEventBusManager) {

    init {
        // Registers before the first publish, so any connectivity change that comes afterward
        // triggers a new publish.
        globalBusSubscriber.subscribeTo(ConnectivityChangedEvent::class, { this.publishImageSize() })
        this.publishImageSize()
    }

    private fun publishImageSize() {
        if (connectionChecker.getNetworkSpeed() == NetworkSpeed.SLOW)
            globalBus.post(DeviceTypeChangedEvent(ImageSize.SLOW))
        else
            globalBus.post(DeviceTypeChangedEvent(selectImageSize()))
    }

    private fun selectImageSize(): ImageSize {
        val screenSize = screenSizeProvider.getScreenSize()
        // Using the shorter side makes portrait and landscape give the same result: 1080x1920 and
        // 1920x1080 both yield 1080.
        val normalizedWidth = Math.min(screenSize.width, screenSize.height)
        // Thresholds are checked from the largest down and the first match wins; any width below
        // M's size falls to S.
        return when {
            normalizedWidth >= ImageSize.L.size -> ImageSize.L
            normalizedWidth >= ImageSize.M.size -> ImageSize.M
            else -> ImageSize.S
        }
    }
}
