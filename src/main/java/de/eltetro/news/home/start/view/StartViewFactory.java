/*
 * Builds ButtonWidgetView objects for Dagger. createView(), also reached through get(), constructs
 * a new view and runs the members injector on it once the constructor has returned. Java evaluates
 * arguments left to right, so the LayoutInflater is requested before the DefaultEvent. No view is
 * cached, and each call yields a separate instance.
 */
package de.eltetro.news.home.start.view;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.view.LayoutInflater;

import de.eltetro.news.common.bus.DefaultEvent;

import javax.inject.Provider;

public final class StartViewFactory implements Factory {
  private final MembersInjector<ButtonWidgetView> membersInjector;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<DefaultEvent> adapterProvider;

  @Override
  public Object get() {
    return createView();
  }
  /**
   * The asserts only fire when the VM has assertions enabled. The three providers are stored here
   * and are not queried until createView() runs.
   */
  public StartViewFactory(
      MembersInjector<ButtonWidgetView> membersInjector,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<DefaultEvent> adapterProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert layoutInflaterProvider != null;
    this.layoutInflaterProvider = layoutInflaterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public ButtonWidgetView createView() {
    // Both providers are queried on every call. Callers receive the result of MembersInjectors.injectMembers applied to
    // membersInjector and the new view.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ButtonWidgetView(layoutInflaterProvider.get(), adapterProvider.get()));
  }

  /**
   * Arguments go to the constructor in the same order. No provider is queried until the returned
   * factory's get() is called.
   */
  public static Factory<ButtonWidgetView> create(
      MembersInjector<ButtonWidgetView> membersInjector,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<DefaultEvent> adapterProvider) {
    return new StartViewFactory(membersInjector, layoutInflaterProvider, adapterProvider);
  }
}
