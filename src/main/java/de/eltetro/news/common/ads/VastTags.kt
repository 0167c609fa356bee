/*
 * Pairs the pre-roll and post-roll VAST URLs; either may be empty.
 */
package de.eltetro.news.common.ads

data class VastTags (
    val preRollVastTag: String,
    val postRollVastTag: String
)
