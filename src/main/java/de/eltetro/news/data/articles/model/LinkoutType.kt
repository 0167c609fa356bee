/*
 * Constants for Linkout.type; OEMBED is the one value named here.
 */
package de.eltetro.news.data.articles.model

class LinkoutType {
    companion object {
        const val OEMBED = "oembed"
    }
}
