/*
 * Creates UserProfileWidget views from a layout inflater and a user profile view extension. The
 * stored members injector is then applied to the new widget before it is returned.
 */
package de.eltetro.news.home.profile.view;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserProfileWidgetFactory implements Factory<UserProfileWidget> {
  private final MembersInjector<UserProfileWidget> viewInjector;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<UserProfileViewExtension> extensionProvider;

  public UserProfileWidgetFactory(
      MembersInjector<UserProfileWidget> viewInjector,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<UserProfileViewExtension> extensionProvider) {
    assert viewInjector != null;
    this.viewInjector = viewInjector;
    assert layoutInflaterProvider != null;
    this.layoutInflaterProvider = layoutInflaterProvider;
    assert extensionProvider != null;
    this.extensionProvider = extensionProvider;
  }

  /**
   * injectMembers runs only after the constructor returns, so the widget's injected fields are
   * filled in afterwards. Each call gets a new inflater and extension from the providers.
   */
  @Override
  public UserProfileWidget get() {
    return MembersInjectors.injectMembers(
        viewInjector, new UserProfileWidget(layoutInflaterProvider.get(), extensionProvider.get()));
  }

  public static Factory<UserProfileWidget> create(
      MembersInjector<UserProfileWidget> viewInjector,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<UserProfileViewExtension> extensionProvider) {
    return new UserProfileWidgetFactory(viewInjector, layoutInflaterProvider, extensionProvider);
  }
}
