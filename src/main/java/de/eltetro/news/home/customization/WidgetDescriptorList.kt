/*
 * Orders widget descriptors, moving one item behind the last checked item or to the end and
 * recording only the latest move in lastMove. undoLastMove takes the item from the recorded
 * target, restores its checked flag from the move type and reinserts it at the source index.
 */
package de.eltetro.news.home.customization

import de.eltetro.news.data.customization.model.WidgetDescriptor

class WidgetDescriptorList : ArrayList<WidgetDescriptor> {

    var lastMove: MoveRecord? = null
        private set

    constructor() : super()
    constructor(collection: Collection<WidgetDescriptor>) : super(collection)

    inner class MoveRecord(@get:JvmName("getMoveType") val moveType: Int,
                           @get:JvmName("getFromIndex") val fromIndex: Int,
                           @get:JvmName("getToIndex") val toIndex: Int) {

    }

    // Moves the item directly behind the last checked item and records the move for undo
    fun moveAfterChecked(item: WidgetDescriptor): Int {
        val fromIndex = indexOf(item)
        this.remove(item)
        // The target is found after removal: in [A✓, B✓, C, D] moving D gives target 2, so [A, B,
        // D, C]; with nothing checked it is 0.
        val targetIndex = this.indexOfLast { it.checked } + 1
        this.add(targetIndex, item)
        lastMove = MoveRecord(moveUp, fromIndex, targetIndex)
        return targetIndex
    }

    fun moveToEnd(item: WidgetDescriptor): Int {
        val fromIndex = indexOf(item)
        this.remove(item)
        this.add(item)
        val targetIndex = this.size - 1
        lastMove = MoveRecord(moveDown, fromIndex, targetIndex)
        return targetIndex
    }

    fun undoLastMove() {
        lastMove?.let {
            val record = it
            val item = this.removeAt(record.toIndex)
            item.checked = record.moveType == moveDown
            this.add(record.fromIndex, item)
        }
    }

    companion object {
        val moveUp = 0

        var moveDown = 1
            private set
    }
}
