/*
 * Snackbar description with fixed message and duration; setAction adds a label and listener,
 * returning this for chaining, and hasLabel tells whether it ran.
 */
package de.eltetro.news.common.events

class SnackbarMessage(val message: CharSequence, val duration: Int) {

    private var label: CharSequence? = null
    /**
     * Defaults to a no-op, so getListener never returns null.
     */
    private var listener: () -> Unit = {}

    val hasLabel: Boolean get() = label != null

    fun setAction(label: CharSequence, listener: () -> Unit): SnackbarMessage {
        this.label = label
        this.listener = listener
        return this
    }

    fun getLabel() = label

    fun getListener() = listener
}
