/*
 * Holds a dialog's message plus up to two button labels with click handlers, where an empty label
 * means that button is absent. Equality and hash use only the message, so two items that differ
 * only in their buttons compare equal.
 */
package de.eltetro.news.common.view.dialogwidget.model

class DialogItemData(val message:String) {
    var positiveLabel = ""
        private set

    /**
     * The default handlers do nothing and are only replaced together with a label, so a button
     * without a label keeps its no-op handler.
     */
    var positiveHandler:()->Any? = DialogItemData.DefaultPositiveHandler
        private set

    var negativeLabel = ""
        private set

    var negativeHandler:()->Any? = DefaultNegativeHandler
        private set

    fun setPositiveButton(label: String, handler: () -> Any?) {
        positiveLabel = label
        positiveHandler = handler
    }

    fun setNegativeButton(label: String, handler: () -> Any?) {
        negativeLabel = label
        negativeHandler = handler
    }

    fun hasPositiveButton() = positiveLabel != ""

    fun hasNegativeButton() = negativeLabel != ""

    /**
     * Labels and handlers are left out, in keeping with hashCode using the message alone.
     */
    override fun equals(other: Any?) =
            if (this === other) true
            else other is DialogItemData &&
                    message == other.message

    override fun hashCode() = message.hashCode()

    override fun toString() = "DialogItemData(message=$message)"

    private object DefaultPositiveHandler : () -> Unit {
        override fun invoke() {}
    }

    private object DefaultNegativeHandler: () -> Unit {
        override fun invoke() {}
    }
}
