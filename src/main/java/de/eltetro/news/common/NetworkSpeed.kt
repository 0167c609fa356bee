/*
 * Two speed classes that ConnectionChecker returns and ImageSizeSelector uses to choose image
 * sizes.
 */
package de.eltetro.news.common

enum class NetworkSpeed {
    SLOW,
    FAST
}
