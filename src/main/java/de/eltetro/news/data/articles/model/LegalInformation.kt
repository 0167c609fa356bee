package de.eltetro.news.data.articles.model

data class LegalInformation(
        val widgetReferenceId: String = "",
        val source: String? = null,
        val copyright: String? = null
)
