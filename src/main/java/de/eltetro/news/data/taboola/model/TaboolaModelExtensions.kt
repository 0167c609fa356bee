/*
 * Tells organic items apart by an exact match on their origin.
 */
package de.eltetro.news.data.taboola.model

fun TaboolaPlacementItem.isOrganic(): Boolean {
    return this.origin == OriginType.ORGANIC
}
