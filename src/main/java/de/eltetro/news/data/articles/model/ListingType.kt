/*
 * Constants for Listing.type; ORDERED is the one value named here.
 */
package de.eltetro.news.data.articles.model

class ListingType {
    companion object {
        const val ORDERED = "ordered"
    }
}
