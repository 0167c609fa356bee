/*
 * Callback for a change of the stored version code; it receives the new code before the old one.
 */
package de.eltetro.news.data.update

interface VersionChangeListener {
    fun onVersionChanged(newVersion: Int, oldVersion: Int)
}
