/*
 * Creates ProfileTitleWidget views from a layout inflater and a title widget view extension. The
 * stored members injector then sets the widget's injected fields before the widget is returned.
 */
package de.eltetro.news.home.profile.view;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import de.eltetro.news.common.view.widget.titlewidget.TitleWidgetViewExtension;

import javax.inject.Provider;

public final class ProfileTitleWidgetFactory implements Factory<ProfileTitleWidget> {
  private final MembersInjector<ProfileTitleWidget> viewInjector;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<TitleWidgetViewExtension> titleExtensionProvider;

  public ProfileTitleWidgetFactory(
      MembersInjector<ProfileTitleWidget> viewInjector,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<TitleWidgetViewExtension> titleExtensionProvider) {
    assert viewInjector != null;
    this.viewInjector = viewInjector;
    assert layoutInflaterProvider != null;
    this.layoutInflaterProvider = layoutInflaterProvider;
    assert titleExtensionProvider != null;
    this.titleExtensionProvider = titleExtensionProvider;
  }

  /**
   * The widget is fully constructed before injectMembers runs, so fields that viewInjector sets
   * are still unset inside its constructor. Each call asks both providers again.
   */
  @Override
  public ProfileTitleWidget get() {
    return MembersInjectors.injectMembers(
        viewInjector, new ProfileTitleWidget(layoutInflaterProvider.get(), titleExtensionProvider.get()));
  }

  /**
   * Wraps the three arguments in a new factory. Nothing is cached, so each create call returns a
   * separate factory.
   */
  public static Factory<ProfileTitleWidget> create(
      MembersInjector<ProfileTitleWidget> viewInjector,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<TitleWidgetViewExtension> titleExtensionProvider) {
    return new ProfileTitleWidgetFactory(viewInjector, layoutInflaterProvider, titleExtensionProvider);
  }
}
