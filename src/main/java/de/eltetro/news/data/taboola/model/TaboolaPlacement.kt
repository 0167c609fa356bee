/*
 * Mutable placement with an id, a name, and items (empty by default).
 */
package de.eltetro.news.data.taboola.model

class TaboolaPlacement(
        var id: String? = null,
        var name: String? = null,
        var list: List<TaboolaPlacementItem> = listOf())
