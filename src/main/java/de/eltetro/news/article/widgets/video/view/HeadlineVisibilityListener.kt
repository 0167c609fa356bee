/*
 * Callback for showing or hiding a headline, given as a boolean.
 */
package de.eltetro.news.article.widgets.video.view

interface HeadlineVisibilityListener {
    fun setHeadlineVisible(visible: Boolean)
}
