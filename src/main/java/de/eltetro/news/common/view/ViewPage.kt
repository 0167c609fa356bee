package de.eltetro.news.common.view

import de.eltetro.news.common.PageVisibility
import de.eltetro.news.common.view.widget.Widget

// onVisible, onHidden, saveState and restoreState use the defaults of PageVisibility
abstract class ViewPage : Widget(), PageVisibility {
    /**
     * A string resource id. Null means getPageTitle reports no title.
     */
    abstract val title: Int?

    var isVisible = false
        /**
         * Writable only through setVisible.
         */
        private set

    override fun setVisible(isVisible: Boolean) {
        this.isVisible = isVisible
    }
}
