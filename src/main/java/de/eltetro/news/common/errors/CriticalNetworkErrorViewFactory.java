/*
 * Builds a CriticalNetworkErrorWidget in two stages. First it pulls a LayoutInflater and a
 * CriticalNetworkErrorViewExtension from their providers and passes both to the widget's
 * constructor. Then it runs the members injector on the new widget and returns it. Both providers
 * are asked again on every get() call, so whether widgets share an inflater or an extension
 * depends only on what those providers return.
 */
package de.eltetro.news.common.errors;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.view.LayoutInflater;

import javax.inject.Provider;

public final class CriticalNetworkErrorViewFactory implements Factory {
  private final MembersInjector<CriticalNetworkErrorWidget> membersInjector;
  private final Provider<LayoutInflater> layoutInflater;
  private final Provider<CriticalNetworkErrorViewExtension> criticalNetworkErrorViewExtension;

  @Override
  public Object get() {
    return createView();
  }

  public CriticalNetworkErrorViewFactory(
      MembersInjector<CriticalNetworkErrorWidget> membersInjector,
      Provider<LayoutInflater> layoutInflater,
      Provider<CriticalNetworkErrorViewExtension> criticalNetworkErrorViewExtension) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored silently and fails with a NullPointerException on the first createView().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert layoutInflater != null;
    this.layoutInflater = layoutInflater;
    assert criticalNetworkErrorViewExtension != null;
    this.criticalNetworkErrorViewExtension = criticalNetworkErrorViewExtension;
  }

  public CriticalNetworkErrorWidget createView() {
    // Constructor arguments are resolved before field injection, so the injector always receives a
    // fully constructed widget, and injectMembers hands back that same instance.
    return MembersInjectors.injectMembers(
        membersInjector, new CriticalNetworkErrorWidget(layoutInflater.get(), criticalNetworkErrorViewExtension.get()));
  }

  public static Factory<CriticalNetworkErrorWidget> create(
      MembersInjector<CriticalNetworkErrorWidget> membersInjector,
      Provider<LayoutInflater> layoutInflater,
      Provider<CriticalNetworkErrorViewExtension> criticalNetworkErrorViewExtension) {
    return new CriticalNetworkErrorViewFactory(
        membersInjector, layoutInflater, criticalNetworkErrorViewExtension);
  }
}
