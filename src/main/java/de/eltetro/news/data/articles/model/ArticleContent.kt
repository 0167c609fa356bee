package de.eltetro.news.data.articles.model

/**
 * Content of one article: all its widgets and the order in which they are shown.
 */
data class ArticleContent(
        val id: String = "",
        val webUrl: String = "",
        var widgets: ArticleWidgets? = null,
        val widgetsSequence: List<WidgetReference>? = null
)
