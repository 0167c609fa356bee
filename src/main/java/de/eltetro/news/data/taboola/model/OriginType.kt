/*
 * Holds the origin string that marks an item as organic.
 */
package de.eltetro.news.data.taboola.model

class OriginType {
    companion object {
        const val ORGANIC = "organic"
    }
}
