/*
 * A single-method millisecond time source, implemented by the nano and wall-clock providers.
 */
package de.eltetro.news.data.prefs

interface TimeProvider {
    fun now(): Long
}
