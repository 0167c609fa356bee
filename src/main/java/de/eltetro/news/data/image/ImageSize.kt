/*
 * Image size steps, each with an integer size, falling from 1440 for L to 480 for SLOW.
 */
package de.eltetro.news.data.image

enum class ImageSize(val size: Int) {

	L(1440),
    M(1080),
    S(720),
    SLOW(480)

}
