package de.eltetro.news.common

import android.os.Bundle

interface PageVisibility {
    fun setVisible(visible: Boolean)
    /**
     * show and hide only forward to setVisible. State hooks default to no-op.
     */
    fun show() {
        setVisible(true)
    }
    fun hide() {
        setVisible(false)
    }

    fun onVisible()
    fun onHidden()

    fun getSavedState() : Bundle? = null
    fun restoreState(state : Bundle?){}
}
