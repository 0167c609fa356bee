/*
 * Builds SeparatorWidgetView objects for Dagger. createView(), which get() also calls, constructs
 * a new view from a LayoutInflater fetched from its provider, then runs the stored members
 * injector on it. Java evaluates the constructor argument before injectMembers is called, so field
 * injection always happens after the view's constructor has finished.
 */
package de.eltetro.news.home.start.view;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.view.LayoutInflater;

import javax.inject.Provider;

public final class SectionViewFactory implements Factory {
  private final MembersInjector<SeparatorWidgetView> membersInjector;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  @Override
  public Object get() {
    return createView();
  }
  public SectionViewFactory(
      MembersInjector<SeparatorWidgetView> membersInjector,
      Provider<LayoutInflater> layoutInflaterProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert layoutInflaterProvider != null;
    this.layoutInflaterProvider = layoutInflaterProvider;
  }

  public SeparatorWidgetView createView() {
    // Callers receive the result of MembersInjectors.injectMembers applied to membersInjector and the new view.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SeparatorWidgetView(layoutInflaterProvider.get()));
  }

  /**
   * Static entry point that takes the same arguments in the same order as the constructor and
   * returns the object typed as Factory<SeparatorWidgetView>.
   */
  public static Factory<SeparatorWidgetView> create(
      MembersInjector<SeparatorWidgetView> membersInjector,
      Provider<LayoutInflater> layoutInflaterProvider) {
    return new SectionViewFactory(membersInjector, layoutInflaterProvider);
  }
}
