/*
 * Holds an optional mutable headline key, null by default.
 */
package de.eltetro.news.data.taboola.model

class TaboolaHeadline(var key: String? = null)
