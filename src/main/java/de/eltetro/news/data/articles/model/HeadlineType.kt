package de.eltetro.news.data.articles.model

/**
 * Values of [Headline.type]; any other value is shown as the smallest header.
 */
class HeadlineType {
    companion object {
        const val H1 = "h1"
        const val H2 = "h2"
        const val H3 = "h3"
    }
}
