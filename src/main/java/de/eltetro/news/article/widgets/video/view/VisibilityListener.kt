/*
 * Callback fired when some visibility changes, carrying no details.
 */
package de.eltetro.news.article.widgets.video.view

interface VisibilityListener {
    fun onVisibilityChanged()
}
