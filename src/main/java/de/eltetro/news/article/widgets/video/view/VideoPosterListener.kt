package de.eltetro.news.article.widgets.video.view

import de.eltetro.news.common.view.viewextension.ViewExtensionBase

/**
 * Receives taps on the video poster or its play button.
 */
interface VideoPosterListener : ViewExtensionBase {
    fun videoPosterClicked()
}
