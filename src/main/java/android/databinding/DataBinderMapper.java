/*
 * Turns a view's tag string into a layout resource id, turns that id plus a root view into the
 * matching binding object, and turns a small integer id into a property name. getLayoutId and the
 * single-view getDataBinder are meant to be chained: a recognised tag yields an R.layout constant,
 * and getDataBinder switches on that constant to call one binding class's static bind method,
 * passing the component through unchanged. Unknown input gives 0 from the tag lookup and null from
 * both binder lookups, so nothing throws for an unlisted layout. The name table is an array in a
 * nested class, indexed by id.
 */
package android.databinding;

import android.view.View;

import de.axelspringer.weltmobil.R;
import de.eltetro.news.databinding.AboutTheAppActivityBinding;
import de.eltetro.news.databinding.AdBannerBinding;
import de.eltetro.news.databinding.ArticleAuthorWidgetBinding;
import de.eltetro.news.databinding.ArticleDetailTeaserBinding;
import de.eltetro.news.databinding.ArticleH1WidgetBinding;
import de.eltetro.news.databinding.ArticleH2WidgetBinding;
import de.eltetro.news.databinding.ArticleH3WidgetBinding;
import de.eltetro.news.databinding.ArticleH4WidgetBinding;
import de.eltetro.news.databinding.ArticleHeadlineWidgetBinding;
import de.eltetro.news.databinding.ArticleImageItemInfoBinding;
import de.eltetro.news.databinding.ArticleImageViewPageBinding;
import de.eltetro.news.databinding.ArticleInlineImageItemBinding;
import de.eltetro.news.databinding.ArticleListingItemBinding;
import de.eltetro.news.databinding.ArticleOpenerImageItemBinding;
import de.eltetro.news.databinding.ArticleParagraphBinding;
import de.eltetro.news.databinding.ArticlePremiumParagraphBinding;
import de.eltetro.news.databinding.ArticleTeaserBigBinding;
import de.eltetro.news.databinding.ArticleTeaserHeroBinding;
import de.eltetro.news.databinding.ArticleTeaserSmallBinding;
import de.eltetro.news.databinding.ArticleTeaserTopicSectionBinding;
import de.eltetro.news.databinding.ArticleVideoWidgetBinding;
import de.eltetro.news.databinding.ArticleViewPageBinding;
import de.eltetro.news.databinding.AuthorStatisticsWidgetBinding;
import de.eltetro.news.databinding.ButtonWidgetBinding;
import de.eltetro.news.databinding.CriticalNetworkErrorWidgetBinding;
import de.eltetro.news.databinding.CustomizedWidgetItemBinding;
import de.eltetro.news.databinding.DarkTitleWidgetBinding;
import de.eltetro.news.databinding.DialogWidgetBinding;
import de.eltetro.news.databinding.FeedbackWidgetBinding;
import de.eltetro.news.databinding.FullArticleLinkoutWidgetBinding;
import de.eltetro.news.databinding.HomeFragmentBinding;
import de.eltetro.news.databinding.ImageGalleryActivityBinding;
import de.eltetro.news.databinding.ImageGalleryViewPageWidgetBinding;
import de.eltetro.news.databinding.JwPlayerBinding;
import de.eltetro.news.databinding.LegalInformationWidgetBinding;
import de.eltetro.news.databinding.LibraryItemBinding;
import de.eltetro.news.databinding.LicensesActivityBinding;
import de.eltetro.news.databinding.MainActivityBinding;
import de.eltetro.news.databinding.MorePicturesButtonBinding;
import de.eltetro.news.databinding.MypassWebViewActivityBinding;
import de.eltetro.news.databinding.NetworkTimeoutErrorWidgetBinding;
import de.eltetro.news.databinding.NewstickerTeaserWidgetBinding;
import de.eltetro.news.databinding.OembedLinkoutWidgetBinding;
import de.eltetro.news.databinding.OnboardingActivityBinding;
import de.eltetro.news.databinding.OnboardingViewPageBinding;
import de.eltetro.news.databinding.OverlayPageBinding;
import de.eltetro.news.databinding.PaywallErrorPageBinding;
import de.eltetro.news.databinding.PaywallSuccessPageBinding;
import de.eltetro.news.databinding.PaywallWidgetBinding;
import de.eltetro.news.databinding.PicturesOfTheDayWidgetBinding;
import de.eltetro.news.databinding.PlaceholderWidgetBinding;
import de.eltetro.news.databinding.ProfileSectionTitleWidgetBinding;
import de.eltetro.news.databinding.ProfileTeaserWidgetBinding;
import de.eltetro.news.databinding.PushPreferencesActivityBinding;
import de.eltetro.news.databinding.PushTopicItemBinding;
import de.eltetro.news.databinding.RecyclerViewScreenBinding;
import de.eltetro.news.databinding.RecyclerViewScreenWithToolbarBinding;
import de.eltetro.news.databinding.RefreshableRecyclerViewScreenBinding;
import de.eltetro.news.databinding.RefreshableRecyclerViewScreenWithToolbarBinding;
import de.eltetro.news.databinding.SearchArticleDialogBinding;
import de.eltetro.news.databinding.SectionEmptyWidgetBinding;
import de.eltetro.news.databinding.SectionStatisticsWidgetBinding;
import de.eltetro.news.databinding.SeparatorWidgetBinding;
import de.eltetro.news.databinding.StockExchangeDetailsActivityBinding;
import de.eltetro.news.databinding.StockexchangeDetailDataRowBinding;
import de.eltetro.news.databinding.StockexchangeInstrumentItemBinding;
import de.eltetro.news.databinding.StockexchangeWidgetBinding;
import de.eltetro.news.databinding.SwipeArticleActivityBinding;
import de.eltetro.news.databinding.TaboolaHeadlineWidgetBinding;
import de.eltetro.news.databinding.TaboolaPlacementItemBinding;
import de.eltetro.news.databinding.TitleWidgetBinding;
import de.eltetro.news.databinding.UserProfileWidgetBinding;
import de.eltetro.news.databinding.VideoActivityBinding;
import de.eltetro.news.databinding.WeatherNowWidgetItemBinding;
import de.eltetro.news.databinding.WeatherWidgetBinding;
import de.eltetro.news.databinding.WeatherWidgetItemBinding;
import de.eltetro.news.databinding.WebViewActivityBinding;
import de.eltetro.news.databinding.YesterdayTitleWidgetBinding;

/**
 * Maps layout resource ids and view tags to the binding classes in de.eltetro.news.databinding,
 * and numeric ids to names. Each of the two layout switches has 78 cases. A layout has to appear
 * in both, under the same R.layout constant, to be resolved from its tag and then bound.
 */
class DataBinderMapper {
  /**
   * A static final int initialised with a literal is a compile-time constant, so any class in this
   * package that reads it gets the value 16 copied in when that class is compiled. Changing it
   * here has no effect on such readers until they are recompiled too.
   */
  final static int TARGET_MIN_SDK = 16;

  /**
   * The class has no instance fields, so every instance answers each lookup the same way and
   * instances can be created or shared freely.
   */
  public DataBinderMapper() {
  }

  /**
   * Dispatches on the layout id alone and does not inspect the view. Each case passes the view and
   * the component to the static bind method of one binding class and returns that result directly.
   * Case labels must be constant expressions, so this compiles only while the R.layout fields are
   * final constants with distinct values. Example: the tag "layout/ad_banner_0" becomes
   * R.layout.ad_banner in getLayoutId, and that id selects AdBannerBinding.bind(view,
   * bindingComponent) here.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    switch(layoutId) {
      // Every case returns, so no case falls through into the next. The alphabetical order of the
      // cases has no effect on which one is chosen, because an int switch jumps straight to the
      // matching label.
      case R.layout.about_the_app_activity:{
        return AboutTheAppActivityBinding.bind(view, bindingComponent);
      }
      case R.layout.ad_banner:{
        return AdBannerBinding.bind(view, bindingComponent);
      }
      case R.layout.article_author_widget:{
        return ArticleAuthorWidgetBinding.bind(view, bindingComponent);
      }
      case R.layout.article_detail_teaser:{
        return ArticleDetailTeaserBinding.bind(view, bindingComponent);
      }
      case R.layout.article_h1_widget:{
        return ArticleH1WidgetBinding.bind(view, bindingComponent);
      }
      case R.layout.article_h2_widget:{
        return ArticleH2WidgetBinding.bind(view, bindingComponent);
      }
      case R.layout.article_h3_widget:{
        return ArticleH3WidgetBinding.bind(view, bindingComponent);
      }
      case R.layout.article_h4_widget:{
        return ArticleH4WidgetBinding.bind(view, bindingComponent);
      }
      case R.layout.article_headline_widget:{
        return ArticleHeadlineWidgetBinding.bind(view, bindingComponent);
      }
      case R.layout.article_image_item_info:{
        return ArticleImageItemInfoBinding.bind(view, bindingComponent);
      }
      case R.layout.article_image_view_page:{
        return ArticleImageViewPageBinding.bind(view, bindingComponent);
      }
      case R.layout.article_inline_image_item:{
        return ArticleInlineImageItemBinding.bind(view, bindingComponent);
      }
      case R.layout.article_listing_item:{
        return ArticleListingItemBinding.bind(view, bindingComponent);
      }
      case R.layout.article_opener_image_item:{
        return ArticleOpenerImageItemBinding.bind(view, bindingComponent);
      }
      case R.layout.article_paragraph:{
        return ArticleParagraphBinding.bind(view, bindingComponent);
      }
      case R.layout.article_premium_paragraph:{
        return ArticlePremiumParagraphBinding.bind(view, bindingComponent);
      }
      case R.layout.article_teaser_big:{
        return ArticleTeaserBigBinding.bind(view, bindingComponent);
      }
      case R.layout.article_teaser_hero:{
        return ArticleTeaserHeroBinding.bind(view, bindingComponent);
      }
      case R.layout.article_teaser_small:{
        return ArticleTeaserSmallBinding.bind(view, bindingComponent);
      }
      case R.layout.article_teaser_topic_section:{
        return ArticleTeaserTopicSectionBinding.bind(view, bindingComponent);
      }
      case R.layout.article_video_widget:{
        return ArticleVideoWidgetBinding.bind(view, bindingComponent);
      }
      case R.layout.article_view_page:{
        return ArticleViewPageBinding.bind(view, bindingComponent);
      }
      case R.layout.author_statistics_widget:{
        return AuthorStatisticsWidgetBinding.bind(view, bindingComponent);
      }
      case R.layout.button_widget:{
        return ButtonWidgetBinding.bind(view, bindingComponent);
      }
      case R.layout.critical_network_error_widget:{
        return CriticalNetworkErrorWidgetBinding.bind(view, bindingComponent);
      }
      case R.layout.customized_widget_item:{
        return CustomizedWidgetItemBinding.bind(view, bindingComponent);
      }
      case R.layout.dark_title_widget:{
        return DarkTitleWidgetBinding.bind(view, bindingComponent);
      }
      case R.layout.dialog_widget:{
        return DialogWidgetBinding.bind(view, bindingComponent);
      }
      case R.layout.feedback_widget:{
        return FeedbackWidgetBinding.bind(view, bindingComponent);
      }
      case R.layout.full_article_linkout_widget:{
        return FullArticleLinkoutWidgetBinding.bind(view, bindingComponent);
      }
      case R.layout.home_fragment:{
        return HomeFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.image_gallery_activity:{
        return ImageGalleryActivityBinding.bind(view, bindingComponent);
      }
      case R.layout.image_gallery_view_page_widget:{
        return ImageGalleryViewPageWidgetBinding.bind(view, bindingComponent);
      }
      case R.layout.jw_player:{
        return JwPlayerBinding.bind(view, bindingComponent);
      }
      case R.layout.legal_information_widget:{
        return LegalInformationWidgetBinding.bind(view, bindingComponent);
      }
      case R.layout.library_item:{
        return LibraryItemBinding.bind(view, bindingComponent);
      }
      case R.layout.licenses_activity:{
        return LicensesActivityBinding.bind(view, bindingComponent);
      }
      case R.layout.main_activity:{
        return MainActivityBinding.bind(view, bindingComponent);
      }
      case R.layout.more_pictures_button:{
        return MorePicturesButtonBinding.bind(view, bindingComponent);
      }
      case R.layout.mypass_web_view_activity:{
        return MypassWebViewActivityBinding.bind(view, bindingComponent);
      }
      case R.layout.network_timeout_error_widget:{
        return NetworkTimeoutErrorWidgetBinding.bind(view, bindingComponent);
      }
      case R.layout.newsticker_teaser_widget:{
        return NewstickerTeaserWidgetBinding.bind(view, bindingComponent);
      }
      case R.layout.oembed_linkout_widget:{
        return OembedLinkoutWidgetBinding.bind(view, bindingComponent);
      }
      case R.layout.onboarding_activity:{
        return OnboardingActivityBinding.bind(view, bindingComponent);
      }
      case R.layout.onboarding_view_page:{
        return OnboardingViewPageBinding.bind(view, bindingComponent);
      }
      case R.layout.overlay_page:{
        return OverlayPageBinding.bind(view, bindingComponent);
      }
      case R.layout.paywall_error_page:{
        return PaywallErrorPageBinding.bind(view, bindingComponent);
      }
      case R.layout.paywall_success_page:{
        return PaywallSuccessPageBinding.bind(view, bindingComponent);
      }
      case R.layout.paywall_widget:{
        return PaywallWidgetBinding.bind(view, bindingComponent);
      }
      case R.layout.pictures_of_the_day_widget:{
        return PicturesOfTheDayWidgetBinding.bind(view, bindingComponent);
      }
      case R.layout.placeholder_widget:{
        return PlaceholderWidgetBinding.bind(view, bindingComponent);
      }
      case R.layout.profile_section_title_widget:{
        return ProfileSectionTitleWidgetBinding.bind(view, bindingComponent);
      }
      case R.layout.profile_teaser_widget:{
        return ProfileTeaserWidgetBinding.bind(view, bindingComponent);
      }
      case R.layout.push_preferences_activity:{
        return PushPreferencesActivityBinding.bind(view, bindingComponent);
      }
      case R.layout.push_topic_item:{
        return PushTopicItemBinding.bind(view, bindingComponent);
      }
      case R.layout.recycler_view_screen:{
        return RecyclerViewScreenBinding.bind(view, bindingComponent);
      }
      case R.layout.recycler_view_screen_with_toolbar:{
        return RecyclerViewScreenWithToolbarBinding.bind(view, bindingComponent);
      }
      case R.layout.refreshable_recycler_view_screen:{
        return RefreshableRecyclerViewScreenBinding.bind(view, bindingComponent);
      }
      case R.layout.refreshable_recycler_view_screen_with_toolbar:{
        return RefreshableRecyclerViewScreenWithToolbarBinding.bind(view, bindingComponent);
      }
      case R.layout.search_article_dialog:{
        return SearchArticleDialogBinding.bind(view, bindingComponent);
      }
      case R.layout.section_empty_widget:{
        return SectionEmptyWidgetBinding.bind(view, bindingComponent);
      }
      case R.layout.section_statistics_widget:{
        return SectionStatisticsWidgetBinding.bind(view, bindingComponent);
      }
      case R.layout.separator_widget:{
        return SeparatorWidgetBinding.bind(view, bindingComponent);
      }
      case R.layout.stock_exchange_details_activity:{
        return StockExchangeDetailsActivityBinding.bind(view, bindingComponent);
      }
      case R.layout.stockexchange_detail_data_row:{
        return StockexchangeDetailDataRowBinding.bind(view, bindingComponent);
      }
      case R.layout.stockexchange_instrument_item:{
        return StockexchangeInstrumentItemBinding.bind(view, bindingComponent);
      }
      case R.layout.stockexchange_widget:{
        return StockexchangeWidgetBinding.bind(view, bindingComponent);
      }
      case R.layout.swipe_article_activity:{
        return SwipeArticleActivityBinding.bind(view, bindingComponent);
      }
      case R.layout.taboola_headline_widget:{
        return TaboolaHeadlineWidgetBinding.bind(view, bindingComponent);
      }
      case R.layout.taboola_placement_item:{
        return TaboolaPlacementItemBinding.bind(view, bindingComponent);
      }
      case R.layout.title_widget:{
        return TitleWidgetBinding.bind(view, bindingComponent);
      }
      case R.layout.user_profile_widget:{
        return UserProfileWidgetBinding.bind(view, bindingComponent);
      }
      case R.layout.video_activity:{
        return VideoActivityBinding.bind(view, bindingComponent);
      }
      case R.layout.weather_now_widget_item:{
        return WeatherNowWidgetItemBinding.bind(view, bindingComponent);
      }
      case R.layout.weather_widget:{
        return WeatherWidgetBinding.bind(view, bindingComponent);
      }
      case R.layout.weather_widget_item:{
        return WeatherWidgetItemBinding.bind(view, bindingComponent);
      }
      case R.layout.web_view_activity:{
        return WebViewActivityBinding.bind(view, bindingComponent);
      }
      case R.layout.yesterday_title_widget:{
        return YesterdayTitleWidgetBinding.bind(view, bindingComponent);
      }
    }
    // Reached for any id outside the listed cases, including the 0 that getLayoutId returns for an
    // unknown or null tag. Callers therefore receive null rather than an exception and must check
    // for it.
    return null;
  }

  /**
   * Returns null for every layout id and every array of views, so no layout here gets a binding
   * built from several root views. Only the single-view overload above produces bindings.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  /**
   * Maps a root view's tag to the R.layout constant of its layout, returning 0 when the tag is
   * null or not listed. Tags must match exactly, including case, and each listed tag has the form
   * "layout/<name>_0". Only the _0 suffix is listed, so "layout/title_widget_1" returns 0 while
   * "layout/title_widget_0" returns R.layout.title_widget.
   */
  int getLayoutId(String tag) {
    // A switch on a String throws NullPointerException when the value is null. This guard turns a
    // missing tag into the same 0 result as an unknown one.
    if (tag == null) {
      return 0;
    }
    // A String switch matches by hashCode and then equals. The order of the cases, which differs
    // from the order in getDataBinder, therefore does not affect the result, and two different
    // tags that share a hash code still resolve correctly.
    switch(tag) {
      // Example: a view tagged "layout/library_item_0" resolves to R.layout.library_item, which
      // getDataBinder then maps to LibraryItemBinding.bind for that view.
      case "layout/library_item_0": {
        return R.layout.library_item;
      }
      case "layout/critical_network_error_widget_0": {
        return R.layout.critical_network_error_widget;
      }
      case "layout/profile_section_title_widget_0": {
        return R.layout.profile_section_title_widget;
      }
      case "layout/author_statistics_widget_0": {
        return R.layout.author_statistics_widget;
      }
      case "layout/newsticker_teaser_widget_0": {
        return R.layout.newsticker_teaser_widget;
      }
      case "layout/image_gallery_view_page_widget_0": {
        return R.layout.image_gallery_view_page_widget;
      }
      case "layout/article_paragraph_0": {
        return R.layout.article_paragraph;
      }
      case "layout/taboola_placement_item_0": {
        return R.layout.taboola_placement_item;
      }
      case "layout/stock_exchange_details_activity_0": {
        return R.layout.stock_exchange_details_activity;
      }
      case "layout/paywall_success_page_0": {
        return R.layout.paywall_success_page;
      }
      case "layout/article_image_item_info_0": {
        return R.layout.article_image_item_info;
      }
      case "layout/swipe_article_activity_0": {
        return R.layout.swipe_article_activity;
      }
      case "layout/article_headline_widget_0": {
        return R.layout.article_headline_widget;
      }
      case "layout/onboarding_view_page_0": {
        return R.layout.onboarding_view_page;
      }
      case "layout/title_widget_0": {
        return R.layout.title_widget;
      }
      case "layout/recycler_view_screen_0": {
        return R.layout.recycler_view_screen;
      }
      case "layout/article_teaser_big_0": {
        return R.layout.article_teaser_big;
      }
      case "layout/legal_information_widget_0": {
        return R.layout.legal_information_widget;
      }
      case "layout/yesterday_title_widget_0": {
        return R.layout.yesterday_title_widget;
      }
      case "layout/main_activity_0": {
        return R.layout.main_activity;
      }
      case "layout/paywall_error_page_0": {
        return R.layout.paywall_error_page;
      }
      case "layout/article_teaser_hero_0": {
        return R.layout.article_teaser_hero;
      }
      case "layout/article_teaser_topic_section_0": {
        return R.layout.article_teaser_topic_section;
      }
      case "layout/network_timeout_error_widget_0": {
        return R.layout.network_timeout_error_widget;
      }
      case "layout/video_activity_0": {
        return R.layout.video_activity;
      }
      case "layout/article_image_view_page_0": {
        return R.layout.article_image_view_page;
      }
      case "layout/dark_title_widget_0": {
        return R.layout.dark_title_widget;
      }
      case "layout/about_the_app_activity_0": {
        return R.layout.about_the_app_activity;
      }
      case "layout/article_teaser_small_0": {
        return R.layout.article_teaser_small;
      }
      case "layout/stockexchange_widget_0": {
        return R.layout.stockexchange_widget;
      }
      case "layout/licenses_activity_0": {
        return R.layout.licenses_activity;
      }
      case "layout/weather_widget_0": {
        return R.layout.weather_widget;
      }
      case "layout/full_article_linkout_widget_0": {
        return R.layout.full_article_linkout_widget;
      }
      case "layout/section_statistics_widget_0": {
        return R.layout.section_statistics_widget;
      }
      case "layout/article_author_widget_0": {
        return R.layout.article_author_widget;
      }
      case "layout/push_preferences_activity_0": {
        return R.layout.push_preferences_activity;
      }
      case "layout/placeholder_widget_0": {
        return R.layout.placeholder_widget;
      }
      case "layout/refreshable_recycler_view_screen_with_toolbar_0": {
        return R.layout.refreshable_recycler_view_screen_with_toolbar;
      }
      case "layout/dialog_widget_0": {
        return R.layout.dialog_widget;
      }
      case "layout/article_opener_image_item_0": {
        return R.layout.article_opener_image_item;
      }
      case "layout/push_topic_item_0": {
        return R.layout.push_topic_item;
      }
      case "layout/onboarding_activity_0": {
        return R.layout.onboarding_activity;
      }
      case "layout/stockexchange_instrument_item_0": {
        return R.layout.stockexchange_instrument_item;
      }
      case "layout/home_fragment_0": {
        return R.layout.home_fragment;
      }
      case "layout/taboola_headline_widget_0": {
        return R.layout.taboola_headline_widget;
      }
      case "layout/article_inline_image_item_0": {
        return R.layout.article_inline_image_item;
      }
      case "layout/feedback_widget_0": {
        return R.layout.feedback_widget;
      }
      case "layout/overlay_page_0": {
        return R.layout.overlay_page;
      }
      case "layout/search_article_dialog_0": {
        return R.layout.search_article_dialog;
      }
      case "layout/web_view_activity_0": {
        return R.layout.web_view_activity;
      }
      case "layout/user_profile_widget_0": {
        return R.layout.user_profile_widget;
      }
      case "layout/stockexchange_detail_data_row_0": {
        return R.layout.stockexchange_detail_data_row;
      }
      case "layout/article_listing_item_0": {
        return R.layout.article_listing_item;
      }
      case "layout/refreshable_recycler_view_screen_0": {
        return R.layout.refreshable_recycler_view_screen;
      }
      case "layout/article_h4_widget_0": {
        return R.layout.article_h4_widget;
      }
      case "layout/customized_widget_item_0": {
        return R.layout.customized_widget_item;
      }
      case "layout/ad_banner_0": {
        return R.layout.ad_banner;
      }
      case "layout/weather_widget_item_0": {
        return R.layout.weather_widget_item;
      }
      case "layout/article_h3_widget_0": {
        return R.layout.article_h3_widget;
      }
      case "layout/pictures_of_the_day_widget_0": {
        return R.layout.pictures_of_the_day_widget;
      }
      case "layout/mypass_web_view_activity_0": {
        return R.layout.mypass_web_view_activity;
      }
      case "layout/article_h2_widget_0": {
        return R.layout.article_h2_widget;
      }
      case "layout/oembed_linkout_widget_0": {
        return R.layout.oembed_linkout_widget;
      }
      case "layout/article_detail_teaser_0": {
        return R.layout.article_detail_teaser;
      }
      case "layout/recycler_view_screen_with_toolbar_0": {
        return R.layout.recycler_view_screen_with_toolbar;
      }
      case "layout/article_h1_widget_0": {
        return R.layout.article_h1_widget;
      }
      case "layout/article_premium_paragraph_0": {
        return R.layout.article_premium_paragraph;
      }
      case "layout/more_pictures_button_0": {
        return R.layout.more_pictures_button;
      }
      case "layout/article_video_widget_0": {
        return R.layout.article_video_widget;
      }
      case "layout/paywall_widget_0": {
        return R.layout.paywall_widget;
      }
      case "layout/button_widget_0": {
        return R.layout.button_widget;
      }
      case "layout/article_view_page_0": {
        return R.layout.article_view_page;
      }
      case "layout/weather_now_widget_item_0": {
        return R.layout.weather_now_widget_item;
      }
      case "layout/image_gallery_activity_0": {
        return R.layout.image_gallery_activity;
      }
      case "layout/profile_teaser_widget_0": {
        return R.layout.profile_teaser_widget;
      }
      case "layout/jw_player_0": {
        return R.layout.jw_player;
      }
      case "layout/separator_widget_0": {
        return R.layout.separator_widget;
      }
      case "layout/section_empty_widget_0": {
        return R.layout.section_empty_widget;
      }
    }
    // Android does not assign 0 as a resource id, so 0 can stand for no layout. It matches no case
    // in getDataBinder, which then returns null.
    return 0;
  }

  /**
   * Returns the property name whose position in InnerBrLookup.sKeys equals id, or null when id
   * lies outside the array. With the 12 entries shown, valid ids run from 0 to 11: 0 gives "_all",
   * 9 gives "view" and 11 gives "viewModel", while -1 and 12 both give null.
   */
  String convertBrIdToString(int id) {
    // Without the negative check, a negative id would throw ArrayIndexOutOfBoundsException instead
    // of returning null. The upper bound is read from the array itself, so it follows the table
    // when entries are added or removed.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // The check above guarantees 0 <= id < length here, so this read stays in bounds. It returns
    // the string reference stored in the array, not a copy.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Keeps the name table in its own class, so the array is built only when InnerBrLookup is first
   * used, which is the first call to convertBrIdToString. The JVM runs that static initialisation
   * once for the class.
   */
  private static class InnerBrLookup {
    /**
     * Each entry's index is the integer id it names, and the entries are in ASCII order with
     * "_all" first. Inserting or removing a name shifts the id of every later entry, so the table
     * and the integer ids that callers pass in must change together.
     */
    static String[] sKeys = new String[]{
      "_all",
      "actualweather",
      "authorWidget",
      "buttonWidget",
      "forecast",
      "forecast1",
      "forecast2",
      "instrument",
      "item",
      "view",
      "viewExtension",
      "viewModel"};
  }
}
