package de.eltetro.news.common.android

import de.eltetro.news.BaseContext

/**
 * Answers questions about the device the app runs on.
 */
class ContextHelper(private val baseContext: BaseContext) {

    /**
     * The size of the display in pixels.
     */
    fun getScreenSize(): ScreenSize =
            baseContext.resources.displayMetrics.let { ScreenSize(it.widthPixels, it.heightPixels) }
}
