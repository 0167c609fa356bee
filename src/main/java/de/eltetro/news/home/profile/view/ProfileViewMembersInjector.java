/*
 * Sets the injectable fields of a ProfileViewPage that already exists. These are five widget
 * adapter parts (user profile, empty section, title, article teaser and separator), the UI
 * resolution, the page presenter and the parted recycler view extension. The constructor or create
 * captures the providers once. Each injectMembers call takes a new value from every provider and
 * writes it straight into the matching page field. The page is created elsewhere, and no reference
 * to it is kept after the call.
 */
package de.eltetro.news.home.profile.view;

import dagger.MembersInjector;
import de.eltetro.news.common.resolution.UiResolution;
import de.eltetro.news.common.view.viewextension.PartedRecyclerViewExtension;
import de.eltetro.news.home.profile.presenter.ProfileViewPagePresenter;
import de.eltetro.news.home.profile.userdata.UserProfileWidgetData;
import de.eltetro.news.home.start.model.ArticleSmallTeaserWidgetData;
import de.eltetro.news.home.start.model.SeparatorWidgetData;
import de.eltetro.news.home.start.model.TitleWidgetData;
import de.eltetro.news.home.start.view.SeparatorWidgetView;
import de.eltetro.news.home.widgets.recyclerview.WidgetAdapterPart;
import de.eltetro.news.sections.empty.SectionEmptyWidgetData;
import de.eltetro.news.sections.view.SectionEmptyWidget;

import javax.inject.Provider;

public final class ProfileViewMembersInjector implements MembersInjector<ProfileViewPage> {
  /**
   * Each adapter part is typed by a widget data class and the view that shows it; for example,
   * TitleWidgetData is paired with ProfileTitleWidget. The page gets one part for each such pair.
   */
  private final Provider<WidgetAdapterPart<UserProfileWidgetData, UserProfileWidget>> userProfileWidgetProvider;

  private final Provider<WidgetAdapterPart<SectionEmptyWidgetData, SectionEmptyWidget>> emptyWidgetProvider;

  private final Provider<WidgetAdapterPart<TitleWidgetData, ProfileTitleWidget>> titleWidgetProvider;

  private final Provider<WidgetAdapterPart<ArticleSmallTeaserWidgetData, ProfileTeaserWidget>> teaserWidgetProvider;

  private final Provider<WidgetAdapterPart<SeparatorWidgetData, SeparatorWidgetView>> separatorWidgetProvider;

  private final Provider<UiResolution> resolutionProvider;

  private final Provider<ProfileViewPagePresenter> presenterProvider;

  private final Provider<PartedRecyclerViewExtension> recyclerExtensionProvider;

  /**
   * The asserts work only when assertions are enabled. Otherwise a null provider is accepted here
   * and fails later, inside injectMembers.
   */
  public ProfileViewMembersInjector(
      Provider<WidgetAdapterPart<UserProfileWidgetData, UserProfileWidget>> userProfileWidgetProvider,
      Provider<WidgetAdapterPart<SectionEmptyWidgetData, SectionEmptyWidget>> emptyWidgetProvider,
      Provider<WidgetAdapterPart<TitleWidgetData, ProfileTitleWidget>> titleWidgetProvider,
      Provider<WidgetAdapterPart<ArticleSmallTeaserWidgetData, ProfileTeaserWidget>> teaserWidgetProvider,
      Provider<WidgetAdapterPart<SeparatorWidgetData, SeparatorWidgetView>> separatorWidgetProvider,
      Provider<UiResolution> resolutionProvider,
      Provider<ProfileViewPagePresenter> presenterProvider,
      Provider<PartedRecyclerViewExtension> recyclerExtensionProvider) {
    assert userProfileWidgetProvider != null;
    this.userProfileWidgetProvider = userProfileWidgetProvider;
    assert emptyWidgetProvider != null;
    this.emptyWidgetProvider = emptyWidgetProvider;
    assert titleWidgetProvider != null;
    this.titleWidgetProvider = titleWidgetProvider;
    assert teaserWidgetProvider != null;
    this.teaserWidgetProvider = teaserWidgetProvider;
    assert separatorWidgetProvider != null;
    this.separatorWidgetProvider = separatorWidgetProvider;
    assert resolutionProvider != null;
    this.resolutionProvider = resolutionProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert recyclerExtensionProvider != null;
    this.recyclerExtensionProvider = recyclerExtensionProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface. It behaves the same as calling the
   * constructor.
   */
  public static MembersInjector<ProfileViewPage> create(
      Provider<WidgetAdapterPart<UserProfileWidgetData, UserProfileWidget>> userProfileWidgetProvider,
      Provider<WidgetAdapterPart<SectionEmptyWidgetData, SectionEmptyWidget>> emptyWidgetProvider,
      Provider<WidgetAdapterPart<TitleWidgetData, ProfileTitleWidget>> titleWidgetProvider,
      Provider<WidgetAdapterPart<ArticleSmallTeaserWidgetData, ProfileTeaserWidget>> teaserWidgetProvider,
      Provider<WidgetAdapterPart<SeparatorWidgetData, SeparatorWidgetView>> separatorWidgetProvider,
      Provider<UiResolution> resolutionProvider,
      Provider<ProfileViewPagePresenter> presenterProvider,
      Provider<PartedRecyclerViewExtension> recyclerExtensionProvider) {
    return new ProfileViewMembersInjector(
        userProfileWidgetProvider,
        emptyWidgetProvider,
        titleWidgetProvider,
        teaserWidgetProvider,
        separatorWidgetProvider,
        resolutionProvider,
        presenterProvider,
        recyclerExtensionProvider);
  }

  /**
   * A null page is rejected with a NullPointerException before any provider is called. The eight
   * assignments then run in field order and nothing is rolled back: if one provider throws, the
   * fields before it are already set and the later ones keep their earlier values.
   */
  @Override
  public void injectMembers(ProfileViewPage instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userProfileWidgetAdapterPart = userProfileWidgetProvider.get();
    instance.emptyWidgetAdapterPart = emptyWidgetProvider.get();
    instance.titleWidgetAdapterPart = titleWidgetProvider.get();
    instance.teaserWidgetAdapterPart = teaserWidgetProvider.get();
    instance.separatorWidgetAdapterPart = separatorWidgetProvider.get();
    instance.uiResolution = resolutionProvider.get();
    // If injectMembers is called again on the same page, the presenter is replaced with whatever
    // presenterProvider returns next. Whether that is the same object depends on the provider's
    // scope.
    instance.presenter = presenterProvider.get();
    instance.partedRecyclerViewExtension = recyclerExtensionProvider.get();
  }
}
