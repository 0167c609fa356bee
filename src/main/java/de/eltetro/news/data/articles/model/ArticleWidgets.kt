package de.eltetro.news.data.articles.model

/**
 * All widgets of an article, each carrying the widgetReferenceId the sequence refers to.
 */
data class ArticleWidgets(
        var teaser: ArticleTeaser? = null,
        val images: List<ArticleImage> = emptyList(),
        val galleries: List<ArticleGallery> = emptyList(),
        val videos: List<ArticleVideo> = emptyList(),
        val headers: List<Headline> = emptyList(),
        val paragraphs: List<Paragraph> = emptyList(),
        val listings: List<Listing> = emptyList(),
        val linkouts: List<Linkout> = emptyList(),
        val ads: List<Ad> = emptyList(),
        val premiumParagraph: PremiumParagraph? = null,
        val legals: LegalInformation? = null,
        val authors: ArticleAuthor? = null,
        val relatedContent: RelatedContent? = null,
        val taboola: Taboola? = null,
        val paywall: Paywall? = null
)
