/*
 * Width and height pair in which both values default to zero.
 */
package de.eltetro.news.common.android

data class ScreenSize (
        val width: Int = 0,
        val height: Int = 0
)
