/*
 * Callback contract for being told that a video has been detached.
 */
package de.eltetro.news.article.widgets.video.presenter

interface VideoDetachListener {
    fun videoDetached()
}
