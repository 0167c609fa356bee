/*
 * Holds the tracking data for one video. The four strings are fixed and default to empty, while
 * position and duration default to -1 and can be changed later through setters. equals and
 * hashCode compare all six fields, so two items are equal only when every field matches, and the
 * hash changes whenever a setter runs.
 */
package de.eltetro.news.tracking

class VideoTrackingItem(
        private val escenicId: String = "",
        private val headLine: String = "",
        private val sectionName: String = "",
        private val sectionPath: String = "",
        private var position: Int = -1,
        private var duration: Int = -1
) {
    fun getEscenicId(): String {
        return escenicId
    }

    fun getHeadLine(): String {
        return headLine
    }

    fun getSectionName(): String {
        return sectionName
    }

    fun getSectionPath(): String {
        return sectionPath
    }

    /**
     * position has no getter; it only affects equals, hashCode and toString.
     */
    fun setPosition(position: Int) {
        this.position = position
    }

    fun setDuration(duration: Int) {
        this.duration = duration
    }

    fun getDuration(): Int {
        return duration
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoTrackingItem) return false

        if (escenicId != other.escenicId) return false
        if (headLine != other.headLine) return false
        if (sectionName != other.sectionName) return false
        if (sectionPath != other.sectionPath) return false
        if (position != other.position) return false
        if (duration != other.duration) return false

        return true
    }

    /**
     * Combines the fields in declaration order with a multiplier of 31, adding the Int fields
     * directly.
     */
    override fun hashCode(): Int {
        var result = escenicId.hashCode()
        result = 31 * result + headLine.hashCode()
        result = 31 * result + sectionName.hashCode()
        result = 31 * result + sectionPath.hashCode()
        result = 31 * result + position
        result = 31 * result + duration
        return result
    }

    override fun toString(): String {
        return "VideoTrackingItem(escenicId=$escenicId, headLine=$headLine, sectionName=$sectionName, sectionPath=$sectionPath, position=$position, duration=$duration)"
    }
}
