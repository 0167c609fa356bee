/*
 * Event value carrying the device type, expressed as an ImageSize.
 */
package de.eltetro.news.data

import de.eltetro.news.data.image.ImageSize

data class DeviceTypeChangedEvent(val deviceType: ImageSize)
