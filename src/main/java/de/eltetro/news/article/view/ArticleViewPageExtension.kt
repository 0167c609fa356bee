/*
 * Drives the article detail screen's RecyclerView. The constructor registers one adapter part per
 * article content model class on a shared PartedRecyclerViewAdapter and makes this object the
 * adapter's events delegate. setViews must run before setVisibleItemPosition, because it is the
 * only place the lateinit recyclerView is assigned. Item lists arrive through setItems, and
 * setTaboolaData splices Taboola results into the current list in place of Taboola markers, while
 * the first visible position flows back out to the ArticleEventsDelegate on every scroll. Banner
 * ad widgets are gathered as their holders are created and released in destroyViews.
 */
package de.eltetro.news.article.view

import android.databinding.ObservableField
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import de.eltetro.news.article.widgets.ArticleMarginWidget
import de.eltetro.news.article.widgets.author.ArticleAuthorWidget
import de.eltetro.news.article.widgets.header.ArticleH1Widget
import de.eltetro.news.article.widgets.header.ArticleH2Widget
import de.eltetro.news.article.widgets.header.ArticleH3Widget
import de.eltetro.news.article.widgets.header.ArticleH4Widget
import de.eltetro.news.article.widgets.header.ArticleHeadlineWidget
import de.eltetro.news.article.widgets.image.InlineImageWidget
import de.eltetro.news.article.widgets.image.OpenerImageWidget
import de.eltetro.news.article.widgets.legal.LegalInformationWidget
import de.eltetro.news.article.widgets.linkout.FullArticleLinkoutWidget
import de.eltetro.news.article.widgets.linkout.OembedLinkoutWidget
import de.eltetro.news.article.widgets.listing.ListingWidget
import de.eltetro.news.article.widgets.paragraph.ParagraphWidget
import de.eltetro.news.article.widgets.paragraph.PremiumParagraphWidget
import de.eltetro.news.article.widgets.paywall.PaywallWidget
import de.eltetro.news.article.widgets.teaser.ArticleDetailTeaserWidget
import de.eltetro.news.article.widgets.teaser.ArticleTeaserSmallWidget
import de.eltetro.news.article.widgets.video.ArticleVideoAdapterWidget
import de.eltetro.news.common.ads.taboola.TaboolaHeadlineWidget
import de.eltetro.news.common.ads.taboola.TaboolaPlacementWidget
import de.eltetro.news.common.ads.view.BannerAdWidget
import de.eltetro.news.common.view.BaseActivity
import de.eltetro.news.common.view.viewextension.AdapterEventsDelegate
import de.eltetro.news.common.view.viewextension.EventsDelegatingViewExtension
import de.eltetro.news.common.view.widget.WidgetViewHolder
import de.eltetro.news.data.articles.model.AdData
import de.eltetro.news.data.articles.model.ArticleAuthor
import de.eltetro.news.data.articles.model.ArticleHeadline
import de.eltetro.news.data.articles.model.ArticleMargin
import de.eltetro.news.data.articles.model.ArticleRelatedContent
import de.eltetro.news.data.articles.model.ArticleTeaser
import de.eltetro.news.data.articles.model.FullArticleLinkoutData
import de.eltetro.news.data.articles.model.H1
import de.eltetro.news.data.articles.model.H2
import de.eltetro.news.data.articles.model.H3
import de.eltetro.news.data.articles.model.H4
import de.eltetro.news.data.articles.model.InlineImageData
import de.eltetro.news.data.articles.model.LegalInformation
import de.eltetro.news.data.articles.model.ListingItemData
import de.eltetro.news.data.articles.model.OembedLinkoutData
import de.eltetro.news.data.articles.model.OpenerImageData
import de.eltetro.news.data.articles.model.Paragraph
import de.eltetro.news.data.articles.model.Paywall
import de.eltetro.news.data.articles.model.PremiumParagraph
import de.eltetro.news.data.articles.model.Taboola
import de.eltetro.news.data.articles.model.VideoData
import de.eltetro.news.data.taboola.model.TaboolaHeadline
import de.eltetro.news.data.taboola.model.TaboolaPlacementItem
import de.eltetro.news.home.start.model.SeparatorWidgetData
import de.eltetro.news.home.start.view.SeparatorWidgetView
import de.eltetro.news.home.widgets.recyclerview.PartedRecyclerViewAdapter
import de.eltetro.news.home.widgets.recyclerview.WidgetAdapterPart
import javax.inject.Inject

/**
 * Each injected part pairs one model class with the widget that renders it, and all of them end up
 * in the single shared adapter set up in init.
 */
class ArticleViewPageExtension @Inject constructor(private val activity: BaseActivity,
                                                   private val adapter: PartedRecyclerViewAdapter,
                                                   articleDetailTeaserWidgetAdapterPart: WidgetAdapterPart<ArticleTeaser, ArticleDetailTeaserWidget>,
                                                   articleInlineImageWidgetAdapterPart: WidgetAdapterPart<InlineImageData, InlineImageWidget>,
                                                   articleOpenerImageWidgetAdapterPart: WidgetAdapterPart<OpenerImageData, OpenerImageWidget>,
                                                   articleVideoWidgetAdapterPart: WidgetAdapterPart<VideoData, ArticleVideoAdapterWidget>,
                                                   articleParagraphWidgetAdapterPart: WidgetAdapterPart<Paragraph, ParagraphWidget>,
                                                   articlePremiumParagraphWidgetAdapterPart: WidgetAdapterPart<PremiumParagraph, PremiumParagraphWidget>,
                                                   articleH1WidgetAdapterPart: WidgetAdapterPart<H1, ArticleH1Widget>,
                                                   articleH2WidgetAdapterPart: WidgetAdapterPart<H2, ArticleH2Widget>,
                                                   articleH3WidgetAdapterPart: WidgetAdapterPart<H3, ArticleH3Widget>,
                                                   articleH4WidgetAdapterPart: WidgetAdapterPart<H4, ArticleH4Widget>,
                                                   legalInformationWidgetAdapterPart: WidgetAdapterPart<LegalInformation, LegalInformationWidget>,
                                                   authorWidgetAdapterPart: WidgetAdapterPart<ArticleAuthor, ArticleAuthorWidget>,
                                                   listingWidgetAdapterPart: WidgetAdapterPart<ListingItemData, ListingWidget>,
                                                   articleMarginWidgetAdapterPart: WidgetAdapterPart<ArticleMargin, ArticleMarginWidget>,
                                                   articleHeadlineAdapterPart: WidgetAdapterPart<ArticleHeadline, ArticleHeadlineWidget>,
                                                   articleRelatedContentAdapterPart: WidgetAdapterPart<ArticleRelatedContent, ArticleTeaserSmallWidget>,
                                                   taboolaHeadlineWidgetAdapterPart: WidgetAdapterPart<TaboolaHeadline, TaboolaHeadlineWidget>,
                                                   taboolaPlacementItemWidgetAdapterPart: WidgetAdapterPart<TaboolaPlacementItem, TaboolaPlacementWidget>,
                                                   adWidgetAdapterPart: WidgetAdapterPart<AdData, BannerAdWidget>,
                                                   payWallWidgetAdapterPart: WidgetAdapterPart<Paywall, PaywallWidget>,
                                                   fullArticleLinkoutWidgetAdapterPart: WidgetAdapterPart<FullArticleLinkoutData, FullArticleLinkoutWidget>,
                                                   oembedLinkoutWidgetAdapterPart: WidgetAdapterPart<OembedLinkoutData, OembedLinkoutWidget>,
                                                   separatorWidgetAdapterPart: WidgetAdapterPart<SeparatorWidgetData, SeparatorWidgetView>)
    : ArticleViewExtension,
        EventsDelegatingViewExtension<ArticleEventsDelegate>,
        AdapterEventsDelegate {

    // Set from outside; while it is null, scroll positions are dropped silently because the call
    // below uses a safe call.
    override var eventsDelegate: ArticleEventsDelegate? = null

    // Changed only through showLoading; as an ObservableField it notifies its registered observers
    // on each set.
    val isLoading = ObservableField<Boolean>(false)

    // Assigned only in setViews; calling setVisibleItemPosition earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var recyclerView: RecyclerView

    // Entries are only added, in onCreateViewHolder; destroyViews releases each widget but does
    // not empty the list.
    var adWidgets = mutableListOf<BannerAdWidget>()

    init {
        // linkedMapOf keeps insertion order, and setViews relies on it by taking the video part's
        // position among the values as its view type: VideoData is the fourth entry here, so index
        // 3.
        adapter.parts = (
                linkedMapOf(
                        ArticleTeaser::class to articleDetailTeaserWidgetAdapterPart,
                        InlineImageData::class to articleInlineImageWidgetAdapterPart,
                        OpenerImageData::class to articleOpenerImageWidgetAdapterPart,
                        VideoData::class to articleVideoWidgetAdapterPart,
                        Paragraph::class to articleParagraphWidgetAdapterPart,
                        PremiumParagraph::class to articlePremiumParagraphWidgetAdapterPart,
                        H1::class to articleH1WidgetAdapterPart,
                        H2::class to articleH2WidgetAdapterPart,
                        H3::class to articleH3WidgetAdapterPart,
                        H4::class to articleH4WidgetAdapterPart,
                        LegalInformation::class to legalInformationWidgetAdapterPart,
                        ArticleAuthor::class to authorWidgetAdapterPart,
                        ListingItemData::class to listingWidgetAdapterPart,
                        ArticleMargin::class to articleMarginWidgetAdapterPart,
                        ArticleHeadline::class to articleHeadlineAdapterPart,
                        ArticleRelatedContent::class to articleRelatedContentAdapterPart,
                        TaboolaHeadline::class to taboolaHeadlineWidgetAdapterPart,
                        TaboolaPlacementItem::class to taboolaPlacementItemWidgetAdapterPart,
                        AdData::class to adWidgetAdapterPart,
                        Paywall::class to payWallWidgetAdapterPart,
                        FullArticleLinkoutData::class to fullArticleLinkoutWidgetAdapterPart,
                        OembedLinkoutData::class to oembedLinkoutWidgetAdapterPart,
                        SeparatorWidgetData::class to separatorWidgetAdapterPart
                )
        )
        // Lets the adapter call back into onCreateViewHolder and onBindViewHolder below.
        adapter.eventsDelegate = this
    }

    // Each call adds one more scroll listener, so calling it twice reports every scroll twice to
    // the delegate.
    fun setViews(recycler: RecyclerView) {
        recyclerView = recycler
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no
                    // item is laid out, and that value is passed on unchanged.
                    eventsDelegate?.onScrolledToPosition(layoutManager.findFirstVisibleItemPosition())
                }
            }
        })

        // Video views are never kept in the recycled view pool
        val index = adapter.parts.values.indexOf(adapter.parts[VideoData::class])
        // A cap of zero makes the pool discard holders of that view type instead of reusing them;
        // with the current order the type is 3, and if no VideoData part were registered, indexOf
        // would give -1.
        recycler.recycledViewPool.setMaxRecycledViews(index, 0)
    }

    fun destroyViews() {
        // The list is emptied without a notifyDataSetChanged call, so rows already on screen are
        // not redrawn here.
        adapter.items = mutableListOf<Any>()
        // Releases every banner widget gathered since construction, whether or not its row is
        // still shown.
        adWidgets.forEach { it.releaseAd() }
    }

    override fun setItems(newItems: List<Any>) {
        // On the JVM, List and MutableList are the same java.util.List, so this cast succeeds for
        // any list; the cast itself makes no copy.
        adapter.items = newItems as MutableList<Any>
        // A full refresh with no diffing: every visible row is rebound, even if only one item
        // changed.
        adapter.notifyDataSetChanged()
    }

    // Each Taboola marker is replaced by the whole newItems list, with all other items kept in
    // order. Example: [Paragraph, Taboola, Ad] with newItems [Headline, P1, P2] becomes
    // [Paragraph, Headline, P1, P2, Ad]. Two markers insert newItems twice, and an empty newItems
    // just removes the markers.
    override fun setTaboolaData(newItems: List<Any>) {
        var anyChanges: Boolean = false;
        val newArticleItems = mutableListOf<Any>()
        // Throws NullPointerException if adapter.items is null; after destroyViews the list is
        // empty, so nothing happens.
        adapter.items!!.forEach {
            if (it is Taboola) {
                newArticleItems.addAll(newItems)
                anyChanges = true
            } else {
                newArticleItems.add(it)
            }
        }
        // With no marker the list is left as it is, which avoids a needless full refresh.
        if (anyChanges) {
            setItems(newArticleItems)
        }
    }

    override fun setVisibleItemPosition(articleDataScrollPosition: Int) {
        recyclerView.scrollToPosition(articleDataScrollPosition)
    }

    override fun showLoading(loading: Boolean) {
        isLoading.set(loading);
    }

    // The explicit super<EventsDelegatingViewExtension> picks which inherited implementation runs,
    // as Kotlin requires when more than one supertype provides the same member.
    override fun onCreate(bundle: Bundle?) = super<EventsDelegatingViewExtension>.onCreate(bundle)
    override fun onDestroy() = super<EventsDelegatingViewExtension>.onDestroy()
    override fun onPause() = super<EventsDelegatingViewExtension>.onPause()
    override fun onResume() = super<EventsDelegatingViewExtension>.onResume()
    override fun onSaveInstanceState(bundle: Bundle?) = super<EventsDelegatingViewExtension>.onSaveInstanceState(bundle)
    override fun onStart() = super<EventsDelegatingViewExtension>.onStart()
    override fun onStop() = super<EventsDelegatingViewExtension>.onStop()

    // Collected at creation, not at binding, so a recycled ad holder is added only once.
    override fun onCreateViewHolder(holder: RecyclerView.ViewHolder) {
        // Only widget-backed holders can carry a banner, so all other holders are ignored.
        if (holder is WidgetViewHolder<*>) {
            if (holder.widget is BannerAdWidget) {
                // The is check does not smart cast holder.widget here, so it is cast explicitly.
                adWidgets.add(holder.widget as BannerAdWidget)
            }
        }
    }

    // Left empty: binding needs no extra work from this class.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {

    }
}
