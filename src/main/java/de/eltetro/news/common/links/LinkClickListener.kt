/*
 * Callback that receives the URL of a clicked link.
 */
package de.eltetro.news.common.links

interface LinkClickListener {
    fun onUrlClick(url: String)
}
