package de.eltetro.news.common

import android.os.Bundle

interface PageVisibility {
    fun setVisible(visible: Boolean)
    /**
     * show and hide only forward to setVisible; onVisible and onHidden record the visibility
     * through them. State hooks default to no-op.
     */
    fun show() {
        setVisible(true)
    }
    fun hide() {
        setVisible(false)
    }

    fun onVisible() = show()
    fun onHidden() = hide()

    fun getSavedState() : Bundle? = null
    fun restoreState(state : Bundle?){}
}
