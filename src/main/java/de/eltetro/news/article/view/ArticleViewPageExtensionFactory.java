/*
 * Builds ArticleViewPageExtension objects for Dagger. It holds one javax.inject.Provider per
 * constructor argument and resolves them only when an extension is requested. The constructor only
 * stores 25 providers: the hosting BaseActivity, a PartedRecyclerViewAdapter and 23
 * WidgetAdapterPart providers, each typed by one article data model and one widget type. A call to
 * get() or createExtension() then asks every provider for a value in a fixed order and passes the
 * results by position to the extension's constructor. The static newInstance wraps the
 * constructor, so callers get a Factory<ArticleViewPageExtension> instead of the raw type this
 * class implements.
 */
package de.eltetro.news.article.view;

import dagger.internal.Factory;

import de.eltetro.news.article.widgets.ArticleMarginWidget;
import de.eltetro.news.article.widgets.author.ArticleAuthorWidget;
import de.eltetro.news.article.widgets.header.ArticleH1Widget;
import de.eltetro.news.article.widgets.header.ArticleH2Widget;
import de.eltetro.news.article.widgets.header.ArticleH3Widget;
import de.eltetro.news.article.widgets.header.ArticleH4Widget;
import de.eltetro.news.article.widgets.header.ArticleHeadlineWidget;
import de.eltetro.news.article.widgets.image.InlineImageWidget;
import de.eltetro.news.article.widgets.image.OpenerImageWidget;
import de.eltetro.news.article.widgets.legal.LegalInformationWidget;
import de.eltetro.news.article.widgets.linkout.FullArticleLinkoutWidget;
import de.eltetro.news.article.widgets.linkout.OembedLinkoutWidget;
import de.eltetro.news.article.widgets.listing.ListingWidget;
import de.eltetro.news.article.widgets.paragraph.ParagraphWidget;
import de.eltetro.news.article.widgets.paragraph.PremiumParagraphWidget;
import de.eltetro.news.article.widgets.paywall.PaywallWidget;
import de.eltetro.news.article.widgets.teaser.ArticleDetailTeaserWidget;
import de.eltetro.news.article.widgets.teaser.ArticleTeaserSmallWidget;
import de.eltetro.news.article.widgets.video.ArticleVideoAdapterWidget;
import de.eltetro.news.common.ads.taboola.TaboolaHeadlineWidget;
import de.eltetro.news.common.ads.taboola.TaboolaPlacementWidget;
import de.eltetro.news.common.ads.view.BannerAdWidget;
import de.eltetro.news.common.view.BaseActivity;
import de.eltetro.news.data.articles.model.AdData;
import de.eltetro.news.data.articles.model.ArticleAuthor;
import de.eltetro.news.data.articles.model.ArticleHeadline;
import de.eltetro.news.data.articles.model.ArticleMargin;
import de.eltetro.news.data.articles.model.ArticleRelatedContent;
import de.eltetro.news.data.articles.model.ArticleTeaser;
import de.eltetro.news.data.articles.model.FullArticleLinkoutData;
import de.eltetro.news.data.articles.model.H1;
import de.eltetro.news.data.articles.model.H2;
import de.eltetro.news.data.articles.model.H3;
import de.eltetro.news.data.articles.model.H4;
import de.eltetro.news.data.articles.model.InlineImageData;
import de.eltetro.news.data.articles.model.LegalInformation;
import de.eltetro.news.data.articles.model.ListingItemData;
import de.eltetro.news.data.articles.model.OembedLinkoutData;
import de.eltetro.news.data.articles.model.OpenerImageData;
import de.eltetro.news.data.articles.model.Paragraph;
import de.eltetro.news.data.articles.model.Paywall;
import de.eltetro.news.data.articles.model.PremiumParagraph;
import de.eltetro.news.data.articles.model.VideoData;
import de.eltetro.news.data.taboola.model.TaboolaHeadline;
import de.eltetro.news.data.taboola.model.TaboolaPlacementItem;
import de.eltetro.news.home.start.model.SeparatorWidgetData;
import de.eltetro.news.home.start.view.SeparatorWidgetView;
import de.eltetro.news.home.widgets.recyclerview.PartedRecyclerViewAdapter;
import de.eltetro.news.home.widgets.recyclerview.WidgetAdapterPart;

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get() is declared to return Object; code that holds the
 * reference returned by newInstance sees it as Factory<ArticleViewPageExtension> and needs no
 * cast.
 */
public final class ArticleViewPageExtensionFactory implements Factory {
  /**
   * Supplies the activity passed as the extension's first constructor argument; it is requested
   * again on every createExtension call and never cached in this class.
   */
  private final Provider<BaseActivity> activityProvider;

  /**
   * Supplies the PartedRecyclerViewAdapter passed second, ahead of all the widget parts.
   */
  private final Provider<PartedRecyclerViewAdapter> recyclerAdapterProvider;

  /**
   * From here to separatorPartProvider, each field types a WidgetAdapterPart by a data model and a
   * widget class, for example ArticleTeaser with ArticleDetailTeaserWidget. Adding a part means
   * adding a field, a parameter in both the constructor and newInstance, and an argument in
   * createExtension, all at matching positions.
   */
  private final Provider<WidgetAdapterPart<ArticleTeaser, ArticleDetailTeaserWidget>> teaserPartProvider;

  private final Provider<WidgetAdapterPart<InlineImageData, InlineImageWidget>> inlineImagePartProvider;

  private final Provider<WidgetAdapterPart<OpenerImageData, OpenerImageWidget>> openerImagePartProvider;

  private final Provider<WidgetAdapterPart<VideoData, ArticleVideoAdapterWidget>> videoPartProvider;

  private final Provider<WidgetAdapterPart<Paragraph, ParagraphWidget>> paragraphPartProvider;

  /**
   * PremiumParagraph has its own part beside the plain Paragraph one, so the two model types map
   * to different widget classes.
   */
  private final Provider<WidgetAdapterPart<PremiumParagraph, PremiumParagraphWidget>> premiumParagraphPartProvider;

  /**
   * Each heading level, H1 to H4, has its own model type and widget, so there are four separate
   * providers and no shared part.
   */
  private final Provider<WidgetAdapterPart<H1, ArticleH1Widget>> h1PartProvider;

  private final Provider<WidgetAdapterPart<H2, ArticleH2Widget>> h2PartProvider;

  private final Provider<WidgetAdapterPart<H3, ArticleH3Widget>> h3PartProvider;

  private final Provider<WidgetAdapterPart<H4, ArticleH4Widget>> h4PartProvider;

  private final Provider<WidgetAdapterPart<LegalInformation, LegalInformationWidget>> legalPartProvider;

  private final Provider<WidgetAdapterPart<ArticleAuthor, ArticleAuthorWidget>> authorPartProvider;

  private final Provider<WidgetAdapterPart<ListingItemData, ListingWidget>> listingPartProvider;

  private final Provider<WidgetAdapterPart<ArticleMargin, ArticleMarginWidget>> marginPartProvider;

  private final Provider<WidgetAdapterPart<ArticleHeadline, ArticleHeadlineWidget>> headlinePartProvider;

  private final Provider<WidgetAdapterPart<ArticleRelatedContent, ArticleTeaserSmallWidget>> relatedContentPartProvider;

  /**
   * The two Taboola parts come from the common ads package, not from the article widgets, but they
   * are passed to the extension the same way as every other part.
   */
  private final Provider<WidgetAdapterPart<TaboolaHeadline, TaboolaHeadlineWidget>> taboolaHeadlinePartProvider;

  private final Provider<WidgetAdapterPart<TaboolaPlacementItem, TaboolaPlacementWidget>> taboolaPlacementPartProvider;

  /**
   * Pairs AdData with BannerAdWidget; like every part, it is requested from its provider on each
   * createExtension call.
   */
  private final Provider<WidgetAdapterPart<AdData, BannerAdWidget>> adPartProvider;

  private final Provider<WidgetAdapterPart<Paywall, PaywallWidget>> paywallPartProvider;

  /**
   * The two linkout kinds, FullArticleLinkoutData and OembedLinkoutData, each have their own
   * widget type, so both providers must be supplied.
   */
  private final Provider<WidgetAdapterPart<FullArticleLinkoutData, FullArticleLinkoutWidget>> fullLinkoutPartProvider;

  private final Provider<WidgetAdapterPart<OembedLinkoutData, OembedLinkoutWidget>> oembedLinkoutPartProvider;

  /**
   * The separator part is the last of the 25 arguments handed to the extension.
   */
  private final Provider<WidgetAdapterPart<SeparatorWidgetData, SeparatorWidgetView>> separatorPartProvider;

  /**
   * Delegates to createExtension, so every call to get() resolves all 25 providers again and
   * returns a new ArticleViewPageExtension, typed here only as Object.
   */
  @Override
  public Object get() {
    return createExtension();
  }

  /**
   * Stores the providers without calling any of them, so no dependency is resolved at
   * construction; resolution waits until each createExtension call.
   */
  public ArticleViewPageExtensionFactory(
      Provider<BaseActivity> activityProvider,
      Provider<PartedRecyclerViewAdapter> recyclerAdapterProvider,
      Provider<WidgetAdapterPart<ArticleTeaser, ArticleDetailTeaserWidget>> teaserPartProvider,
      Provider<WidgetAdapterPart<InlineImageData, InlineImageWidget>> inlineImagePartProvider,
      Provider<WidgetAdapterPart<OpenerImageData, OpenerImageWidget>> openerImagePartProvider,
      Provider<WidgetAdapterPart<VideoData, ArticleVideoAdapterWidget>> videoPartProvider,
      Provider<WidgetAdapterPart<Paragraph, ParagraphWidget>> paragraphPartProvider,
      Provider<WidgetAdapterPart<PremiumParagraph, PremiumParagraphWidget>> premiumParagraphPartProvider,
      Provider<WidgetAdapterPart<H1, ArticleH1Widget>> h1PartProvider,
      Provider<WidgetAdapterPart<H2, ArticleH2Widget>> h2PartProvider,
      Provider<WidgetAdapterPart<H3, ArticleH3Widget>> h3PartProvider,
      Provider<WidgetAdapterPart<H4, ArticleH4Widget>> h4PartProvider,
      Provider<WidgetAdapterPart<LegalInformation, LegalInformationWidget>> legalPartProvider,
      Provider<WidgetAdapterPart<ArticleAuthor, ArticleAuthorWidget>> authorPartProvider,
      Provider<WidgetAdapterPart<ListingItemData, ListingWidget>> listingPartProvider,
      Provider<WidgetAdapterPart<ArticleMargin, ArticleMarginWidget>> marginPartProvider,
      Provider<WidgetAdapterPart<ArticleHeadline, ArticleHeadlineWidget>> headlinePartProvider,
      Provider<WidgetAdapterPart<ArticleRelatedContent, ArticleTeaserSmallWidget>> relatedContentPartProvider,
      Provider<WidgetAdapterPart<TaboolaHeadline, TaboolaHeadlineWidget>> taboolaHeadlinePartProvider,
      Provider<WidgetAdapterPart<TaboolaPlacementItem, TaboolaPlacementWidget>> taboolaPlacementPartProvider,
      Provider<WidgetAdapterPart<AdData, BannerAdWidget>> adPartProvider,
      Provider<WidgetAdapterPart<Paywall, PaywallWidget>> paywallPartProvider,
      Provider<WidgetAdapterPart<FullArticleLinkoutData, FullArticleLinkoutWidget>> fullLinkoutPartProvider,
      Provider<WidgetAdapterPart<OembedLinkoutData, OembedLinkoutWidget>> oembedLinkoutPartProvider,
      Provider<WidgetAdapterPart<SeparatorWidgetData, SeparatorWidgetView>> separatorPartProvider) {
    // Each assert throws AssertionError for a null provider only when the JVM runs with assertions
    // enabled; otherwise the value is stored without a check.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert recyclerAdapterProvider != null;
    this.recyclerAdapterProvider = recyclerAdapterProvider;
    assert teaserPartProvider != null;
    this.teaserPartProvider = teaserPartProvider;
    assert inlineImagePartProvider != null;
    this.inlineImagePartProvider = inlineImagePartProvider;
    assert openerImagePartProvider != null;
    this.openerImagePartProvider = openerImagePartProvider;
    assert videoPartProvider != null;
    this.videoPartProvider = videoPartProvider;
    assert paragraphPartProvider != null;
    this.paragraphPartProvider = paragraphPartProvider;
    assert premiumParagraphPartProvider != null;
    this.premiumParagraphPartProvider = premiumParagraphPartProvider;
    assert h1PartProvider != null;
    this.h1PartProvider = h1PartProvider;
    assert h2PartProvider != null;
    this.h2PartProvider = h2PartProvider;
    assert h3PartProvider != null;
    this.h3PartProvider = h3PartProvider;
    assert h4PartProvider != null;
    this.h4PartProvider = h4PartProvider;
    assert legalPartProvider != null;
    this.legalPartProvider = legalPartProvider;
    assert authorPartProvider != null;
    this.authorPartProvider = authorPartProvider;
    assert listingPartProvider != null;
    this.listingPartProvider = listingPartProvider;
    assert marginPartProvider != null;
    this.marginPartProvider = marginPartProvider;
    assert headlinePartProvider != null;
    this.headlinePartProvider = headlinePartProvider;
    assert relatedContentPartProvider != null;
    this.relatedContentPartProvider = relatedContentPartProvider;
    assert taboolaHeadlinePartProvider != null;
    this.taboolaHeadlinePartProvider = taboolaHeadlinePartProvider;
    assert taboolaPlacementPartProvider != null;
    this.taboolaPlacementPartProvider = taboolaPlacementPartProvider;
    assert adPartProvider != null;
    this.adPartProvider = adPartProvider;
    assert paywallPartProvider != null;
    this.paywallPartProvider = paywallPartProvider;
    assert fullLinkoutPartProvider != null;
    this.fullLinkoutPartProvider = fullLinkoutPartProvider;
    assert oembedLinkoutPartProvider != null;
    this.oembedLinkoutPartProvider = oembedLinkoutPartProvider;
    assert separatorPartProvider != null;
    this.separatorPartProvider = separatorPartProvider;
  }

  /**
   * Resolves the providers strictly left to right, the order in which Java evaluates arguments, so
   * the activity is requested first and the separator part last. If one provider throws, the
   * providers after it are never asked and no extension is built. For example, two calls give two
   * separate extension objects, each holding whatever value each provider returned at that moment.
   */
  public ArticleViewPageExtension createExtension() {
    // The arguments are positional and must follow the extension constructor's parameter order:
    // the activity, then the recycler adapter, then the 23 parts in field order.
    return new ArticleViewPageExtension(
        activityProvider.get(), recyclerAdapterProvider.get(), teaserPartProvider.get(), inlineImagePartProvider.get(), openerImagePartProvider.get(), videoPartProvider.get(), paragraphPartProvider.get(), premiumParagraphPartProvider.get(), h1PartProvider.get(), h2PartProvider.get(), h3PartProvider.get(), h4PartProvider.get(), legalPartProvider.get(), authorPartProvider.get(), listingPartProvider.get(), marginPartProvider.get(), headlinePartProvider.get(), relatedContentPartProvider.get(), taboolaHeadlinePartProvider.get(), taboolaPlacementPartProvider.get(), adPartProvider.get(), paywallPartProvider.get(), fullLinkoutPartProvider.get(), oembedLinkoutPartProvider.get(), separatorPartProvider.get());
  }

  /**
   * Static wrapper around the constructor, with the same 25 parameters in the same order. It
   * returns the new factory typed as Factory<ArticleViewPageExtension> and, like the constructor,
   * calls no provider.
   */
  public static Factory<ArticleViewPageExtension> newInstance(
      Provider<BaseActivity> activityProvider,
      Provider<PartedRecyclerViewAdapter> recyclerAdapterProvider,
      Provider<WidgetAdapterPart<ArticleTeaser, ArticleDetailTeaserWidget>> teaserPartProvider,
      Provider<WidgetAdapterPart<InlineImageData, InlineImageWidget>> inlineImagePartProvider,
      Provider<WidgetAdapterPart<OpenerImageData, OpenerImageWidget>> openerImagePartProvider,
      Provider<WidgetAdapterPart<VideoData, ArticleVideoAdapterWidget>> videoPartProvider,
      Provider<WidgetAdapterPart<Paragraph, ParagraphWidget>> paragraphPartProvider,
      Provider<WidgetAdapterPart<PremiumParagraph, PremiumParagraphWidget>> premiumParagraphPartProvider,
      Provider<WidgetAdapterPart<H1, ArticleH1Widget>> h1PartProvider,
      Provider<WidgetAdapterPart<H2, ArticleH2Widget>> h2PartProvider,
      Provider<WidgetAdapterPart<H3, ArticleH3Widget>> h3PartProvider,
      Provider<WidgetAdapterPart<H4, ArticleH4Widget>> h4PartProvider,
      Provider<WidgetAdapterPart<LegalInformation, LegalInformationWidget>> legalPartProvider,
      Provider<WidgetAdapterPart<ArticleAuthor, ArticleAuthorWidget>> authorPartProvider,
      Provider<WidgetAdapterPart<ListingItemData, ListingWidget>> listingPartProvider,
      Provider<WidgetAdapterPart<ArticleMargin, ArticleMarginWidget>> marginPartProvider,
      Provider<WidgetAdapterPart<ArticleHeadline, ArticleHeadlineWidget>> headlinePartProvider,
      Provider<WidgetAdapterPart<ArticleRelatedContent, ArticleTeaserSmallWidget>> relatedContentPartProvider,
      Provider<WidgetAdapterPart<TaboolaHeadline, TaboolaHeadlineWidget>> taboolaHeadlinePartProvider,
      Provider<WidgetAdapterPart<TaboolaPlacementItem, TaboolaPlacementWidget>> taboolaPlacementPartProvider,
      Provider<WidgetAdapterPart<AdData, BannerAdWidget>> adPartProvider,
      Provider<WidgetAdapterPart<Paywall, PaywallWidget>> paywallPartProvider,
      Provider<WidgetAdapterPart<FullArticleLinkoutData, FullArticleLinkoutWidget>> fullLinkoutPartProvider,
      Provider<WidgetAdapterPart<OembedLinkoutData, OembedLinkoutWidget>> oembedLinkoutPartProvider,
      Provider<WidgetAdapterPart<SeparatorWidgetData, SeparatorWidgetView>> separatorPartProvider) {
    // Only the factory is created here; no extension exists until get or createExtension is called
    // on it.
    return new ArticleViewPageExtensionFactory(activityProvider, recyclerAdapterProvider, teaserPartProvider, inlineImagePartProvider, openerImagePartProvider, videoPartProvider, paragraphPartProvider, premiumParagraphPartProvider, h1PartProvider, h2PartProvider, h3PartProvider, h4PartProvider, legalPartProvider, authorPartProvider, listingPartProvider, marginPartProvider, headlinePartProvider, relatedContentPartProvider, taboolaHeadlinePartProvider, taboolaPlacementPartProvider, adPartProvider, paywallPartProvider, fullLinkoutPartProvider, oembedLinkoutPartProvider, separatorPartProvider);
  }
}
