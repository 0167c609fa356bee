/*
 * Produces a NetworkTimeoutErrorWidget by taking a LayoutInflater and a
 * NetworkTimeoutErrorViewExtension from two providers and passing them to its constructor. It then
 * applies the members injector to the widget before returning it. The extension provider can be
 * backed by NetworkTimeoutErrorViewExtensionFactory, which creates a new extension per request.
 */
package de.eltetro.news.common.errors;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.view.LayoutInflater;

import javax.inject.Provider;

public final class NetworkTimeoutErrorViewFactory implements Factory {
  private final MembersInjector<NetworkTimeoutErrorWidget> membersInjector;
  private final Provider<LayoutInflater> layoutInflater;
  private final Provider<NetworkTimeoutErrorViewExtension> networkTimeoutErrorViewExtension;

  @Override
  public Object get() {
    return createView();
  }

  public NetworkTimeoutErrorViewFactory(
      MembersInjector<NetworkTimeoutErrorWidget> membersInjector,
      Provider<LayoutInflater> layoutInflater,
      Provider<NetworkTimeoutErrorViewExtension> networkTimeoutErrorViewExtension) {
    // The assertions only guard against null providers when assertions are enabled. A null would
    // otherwise surface later as a NullPointerException inside createView.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert layoutInflater != null;
    this.layoutInflater = layoutInflater;
    assert networkTimeoutErrorViewExtension != null;
    this.networkTimeoutErrorViewExtension = networkTimeoutErrorViewExtension;
  }

  public NetworkTimeoutErrorWidget createView() {
    // The inflater is requested before the extension because Java evaluates arguments left to
    // right. Injection runs last, on the finished object.
    return MembersInjectors.injectMembers(
        membersInjector, new NetworkTimeoutErrorWidget(layoutInflater.get(), networkTimeoutErrorViewExtension.get()));
  }

  public static Factory<NetworkTimeoutErrorWidget> create(
      MembersInjector<NetworkTimeoutErrorWidget> membersInjector,
      Provider<LayoutInflater> layoutInflater,
      Provider<NetworkTimeoutErrorViewExtension> networkTimeoutErrorViewExtension) {
    return new NetworkTimeoutErrorViewFactory(
        membersInjector, layoutInflater, networkTimeoutErrorViewExtension);
  }
}
