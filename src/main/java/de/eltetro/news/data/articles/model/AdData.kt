package de.eltetro.news.data.articles.model

/**
 * Ad data holding the page id, the format id and the display flags of an ad element
 */
open class AdData(
  var pageId: String? = null,
  var formatId: Int? = null,
  var showDivider: Boolean = false,
  var showSeparator: Boolean = false
)
