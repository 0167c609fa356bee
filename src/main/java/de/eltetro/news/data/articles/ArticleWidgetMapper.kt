/*
 * Turns an ArticleContent into the flat, ordered list of items an article screen displays. Each
 * widget kind is first converted to typed data and collected in one map keyed by widget reference
 * id. The article's widget sequence then picks items from that map in order. A final pass expands
 * listings and related content into several items and adds margins after ads and videos. The
 * private pair helpers serve only toWidgetList, and the class keeps no state between calls.
 */
package de.eltetro.news.data.articles

import de.eltetro.news.data.articles.model.Ad
import de.eltetro.news.data.articles.model.AdData
import de.eltetro.news.data.articles.model.ArticleContent
import de.eltetro.news.data.articles.model.ArticleGallery
import de.eltetro.news.data.articles.model.ArticleHeadline
import de.eltetro.news.data.articles.model.ArticleHeadlineType
import de.eltetro.news.data.articles.model.ArticleImage
import de.eltetro.news.data.articles.model.ArticleMargin
import de.eltetro.news.data.articles.model.ArticleRelatedContent
import de.eltetro.news.data.articles.model.ArticleTeaser
import de.eltetro.news.data.articles.model.ArticleVideo
import de.eltetro.news.data.articles.model.FullArticleLinkoutData
import de.eltetro.news.data.articles.model.H1
import de.eltetro.news.data.articles.model.H2
import de.eltetro.news.data.articles.model.H3
import de.eltetro.news.data.articles.model.H4
import de.eltetro.news.data.articles.model.Headline
import de.eltetro.news.data.articles.model.HeadlineType
import de.eltetro.news.data.articles.model.InlineImageData
import de.eltetro.news.data.articles.model.Linkout
import de.eltetro.news.data.articles.model.LinkoutType
import de.eltetro.news.data.articles.model.Listing
import de.eltetro.news.data.articles.model.ListingItemData
import de.eltetro.news.data.articles.model.ListingType
import de.eltetro.news.data.articles.model.OembedLinkoutData
import de.eltetro.news.data.articles.model.OpenerImageData
import de.eltetro.news.data.articles.model.Role
import de.eltetro.news.data.articles.model.VideoData
import de.eltetro.news.data.articles.model.RelatedContent
import de.eltetro.news.data.articles.model.extensions.teaser
import de.eltetro.news.data.local.FormatSymbols
import javax.inject.Inject

class ArticleWidgetMapper @Inject constructor() {

    /**
     * Returns an empty list when widgetsSequence is null, and widgets that the sequence does not
     * name never appear in the result.
     */
    fun toWidgetList(article: ArticleContent): List<Any> {
        // All widgets keyed by their reference id, resolved below in sequence order
        val map = hashMapOf<String, Any>()
        val widgets = article.widgets
        if (widgets != null) {
            // Galleries and images take their section values from widgets.teaser, while videos
            // read them from the article's own teaser.
            map.putAll(galleryPairs(widgets.galleries, widgets.teaser))
            map.putAll(imagePairs(widgets.images, widgets.teaser))
            map.putAll(videoPairs(widgets.videos, article))
            map.putAll(headlinePairs(widgets.headers))
            map.putAll(widgets.listings.map { it.widgetReferenceId to it })
            map.putAll(widgets.paragraphs.map { it.widgetReferenceId to it })
            map.putAll(linkoutPairs(widgets.linkouts))
            widgets.premiumParagraph?.let { map[it.widgetReferenceId] = it }
            map.putAll(adPairs(widgets.ads))

            // Later puts replace earlier ones with the same id, so these single widgets win any id
            // clash with the list widgets above.
            widgets.teaser?.let { map[it.widgetReferenceId] = it }
            widgets.legals?.let { map[it.widgetReferenceId] = it }
            widgets.authors?.let { map[it.widgetReferenceId] = it }
            widgets.relatedContent?.let { map[it.widgetReferenceId] = it }
            widgets.taboola?.let { map[it.widgetReferenceId] = it }
            widgets.paywall?.let { map[it.widgetReferenceId] = it }
        }
        // Ids with no mapped widget, including headlines dropped for empty text, are skipped, so
        // the indexes below count positions in this filtered list.
        val list = article.widgetsSequence?.mapNotNull { map[it.widgetReferenceId] } ?: emptyList()

        // Ads and videos get a trailing ArticleMargin unless they are the first or last item; with
        // three items, an ad at index 1 gives [ad, margin], while an ad at index 0 gives just
        // [ad].
        fun withMarginIfNeeded(o: Any, isFirst: Boolean, isLast: Boolean) = if ((isFirst || isLast)) listOf(o) else listOf(o, ArticleMargin())

        // Ordered listings number their items 1., 2., 3., and other listings use the bullet
        // symbol; a margin follows the items, and a listing with null items yields nothing.
        fun listingItems(listing: Listing): List<Any> =
                listing.items?.mapIndexed { index, s ->
                    val symbol = if (listing.type == ListingType.ORDERED) "${index + 1}." else FormatSymbols.bulletText
                    ListingItemData(symbol, s)
                }?.plus(ArticleMargin()) ?: emptyList()

        // Null or empty article lists yield nothing; otherwise the result is a related-content
        // headline, one entry per article carrying every article id, and a closing margin.
        fun relatedContentItems(content: RelatedContent): List<Any> =
                content.articles?.takeIf { it.isNotEmpty() }?.let { articles ->
                    val ids = articles.map { it.id }
                    ((articles.map { ArticleRelatedContent(it, ids) } + ArticleMargin()) as MutableList<Any>).apply {
                        add(0, ArticleHeadline(ArticleHeadlineType.RELATED_CONTENT))
                    }
                } ?: emptyList()

        // Each sequence item becomes zero or more display items, and flatten joins them in
        // sequence order.
        return list.mapIndexed { index, o ->
            when (o) {
                is AdData, is VideoData -> withMarginIfNeeded(o, index == 0, index == list.size - 1)
                is Listing -> listingItems(o)
                is RelatedContent -> relatedContentItems(o)
                else -> listOf(o)
            }
        }.flatten()
    }

    private fun adPairs(list: List<Ad>) = list.map {
        // Uses pageId when pageName is null.
        val pageName = it.pageName ?: it.pageId
        it.widgetReferenceId to AdData(pageName, it.formatId)
    }

    /**
     * Headlines with null or empty text are dropped here, which is what lets the !! below hold;
     * any type other than H1 to H3 maps to H4.
     */
    private fun headlinePairs(list: List<Headline>) = list.filter { !it.text.isNullOrEmpty() }.map {
        it.widgetReferenceId to when (it.type) {
            HeadlineType.H1 -> H1(it.text!!)
            HeadlineType.H2 -> H2(it.text!!)
            HeadlineType.H3 -> H3(it.text!!)
            else -> H4(it.text!!)
        }
    }

    /**
     * Each image is wrapped in a one-item list, and role OPENER selects opener data while any
     * other role gives inline data. Missing teaser values become empty strings, and the !!
     * requires every image to carry a reference id.
     */
    private fun imagePairs(list: List<ArticleImage>, teaser: ArticleTeaser?) = list.map {
        val section = teaser?.section ?: ""
        val sectionPath = teaser?.sectionPath ?: ""
        it.widgetReferenceId!! to when {
            it.role == Role.OPENER -> OpenerImageData(listOf(it), sectionName = section, sectionPath = sectionPath)
            else -> InlineImageData(listOf(it), sectionName = section, sectionPath = sectionPath)
        }
    }

    /**
     * Works like imagePairs, but passes the gallery's full image list and uses its headline, or an
     * empty string, as the text.
     */
    private fun galleryPairs(list: List<ArticleGallery>, teaser: ArticleTeaser?) = list.map {
        val images = it.images
        val text = it.headline ?: ""
        val section = teaser?.section ?: ""
        val sectionPath = teaser?.sectionPath ?: ""
        it.widgetReferenceId!! to when {
            it.role == Role.OPENER -> OpenerImageData(images, text, section, sectionPath)
            else -> InlineImageData(images, text, section, sectionPath)
        }
    }

    /**
     * Passes the article id along with the video and the section values.
     */
    private fun videoPairs(list: List<ArticleVideo>, content: ArticleContent) = list.map {
        val section = content.teaser?.section ?: ""
        val sectionPath = content.teaser?.sectionPath ?: ""
        it.widgetReferenceId!! to VideoData(it, section, sectionPath, content.id)
    }

    /**
     * OEMBED linkouts keep their title, defaulting to empty, and their url; every other type
     * becomes a full-article linkout that keeps its type.
     */
    private fun linkoutPairs(list: List<Linkout>): List<Pair<String, Any>> {
        return list.map {
            when (it.type) {
                LinkoutType.OEMBED -> it.widgetReferenceId to OembedLinkoutData(it.title
                        ?: "", it.url)
                else -> it.widgetReferenceId to FullArticleLinkoutData(it.url, it.type)
            }
        }
    }
}
