/*
 * Creates ProfileTeaserWidget views in two steps. First the widget is constructed from a layout
 * inflater, an article teaser view extension and an article teaser widget presenter. Then the
 * stored members injector fills the widget's injectable fields. The constructor and create only
 * store the injector and the three providers.
 */
package de.eltetro.news.home.profile.view;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import de.eltetro.news.sections.presenter.ArticleTeaserWidgetPresenter;
import de.eltetro.news.sections.viewmodel.ArticleTeaserViewExtension;

import javax.inject.Provider;

public final class ArticleTeaserWidgetFactory implements Factory<ProfileTeaserWidget> {
  private final MembersInjector<ProfileTeaserWidget> viewInjector;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<ArticleTeaserViewExtension> teaserExtensionProvider;

  private final Provider<ArticleTeaserWidgetPresenter> teaserPresenterProvider;

  public ArticleTeaserWidgetFactory(
      MembersInjector<ProfileTeaserWidget> viewInjector,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<ArticleTeaserViewExtension> teaserExtensionProvider,
      Provider<ArticleTeaserWidgetPresenter> teaserPresenterProvider) {
    assert viewInjector != null;
    this.viewInjector = viewInjector;
    assert layoutInflaterProvider != null;
    this.layoutInflaterProvider = layoutInflaterProvider;
    assert teaserExtensionProvider != null;
    this.teaserExtensionProvider = teaserExtensionProvider;
    assert teaserPresenterProvider != null;
    this.teaserPresenterProvider = teaserPresenterProvider;
  }

  /**
   * The constructor runs before field injection, so the widget's constructor cannot use any
   * injected field yet. MembersInjectors.injectMembers applies viewInjector to the new widget and
   * returns that same widget. Each call takes new values from all three providers.
   */
  @Override
  public ProfileTeaserWidget get() {
    return MembersInjectors.injectMembers(
        viewInjector,
        new ProfileTeaserWidget(
            layoutInflaterProvider.get(),
            teaserExtensionProvider.get(),
            teaserPresenterProvider.get()));
  }

  public static Factory<ProfileTeaserWidget> create(
      MembersInjector<ProfileTeaserWidget> viewInjector,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<ArticleTeaserViewExtension> teaserExtensionProvider,
      Provider<ArticleTeaserWidgetPresenter> teaserPresenterProvider) {
    return new ArticleTeaserWidgetFactory(
        viewInjector, layoutInflaterProvider, teaserExtensionProvider, teaserPresenterProvider);
  }
}
