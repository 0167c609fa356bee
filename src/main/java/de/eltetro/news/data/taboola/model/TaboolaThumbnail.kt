/*
 * Carries the image URL of one recommendation thumbnail, null when absent.
 */
package de.eltetro.news.data.taboola.model

data class TaboolaThumbnail(val url: String? = null)
