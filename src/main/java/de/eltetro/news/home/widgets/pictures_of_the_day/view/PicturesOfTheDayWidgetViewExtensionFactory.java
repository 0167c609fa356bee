/*
 * Builds a PicturesOfTheDayWidgetViewExtension by passing one ImageShaker from the stored provider
 * to its constructor, then letting the members injector set the remaining fields on the new
 * object.
 */
package de.eltetro.news.home.widgets.pictures_of_the_day.view;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PicturesOfTheDayWidgetViewExtensionFactory
    implements Factory<PicturesOfTheDayWidgetViewExtension> {
  private final MembersInjector<PicturesOfTheDayWidgetViewExtension> membersInjector;
  private final Provider<ImageShaker> modelProvider;

  public PicturesOfTheDayWidgetViewExtensionFactory(
      MembersInjector<PicturesOfTheDayWidgetViewExtension> membersInjector,
      Provider<ImageShaker> modelProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PicturesOfTheDayWidgetViewExtension get() {
    // Construction comes first and injection second, so the extension receives its ImageShaker
    // before its injected fields are set, and a fresh ImageShaker is requested on every call
    // unless its provider is scoped.
    return MembersInjectors.injectMembers(
        membersInjector, new PicturesOfTheDayWidgetViewExtension(modelProvider.get()));
  }

  public static Factory<PicturesOfTheDayWidgetViewExtension> create(
      MembersInjector<PicturesOfTheDayWidgetViewExtension> membersInjector,
      Provider<ImageShaker> modelProvider) {
    return new PicturesOfTheDayWidgetViewExtensionFactory(membersInjector, modelProvider);
  }
}
