package de.eltetro.news.common.errors;

import android.view.LayoutInflater;

import javax.inject.Provider;

public final class NetworkTimeoutErrorViewFactory implements b.a.a_2 {
  private final b.a_2<NetworkTimeoutErrorWidget> membersInjector;
  private final Provider<LayoutInflater> layoutInflater;
  private final Provider<NetworkTimeoutErrorViewExtension> networkTimeoutErrorViewExtension;

  @Override
  public Object get() {
    return createView();
  }

  public NetworkTimeoutErrorViewFactory(
      b.a_2<NetworkTimeoutErrorWidget> membersInjector,
      Provider<LayoutInflater> layoutInflater,
      Provider<NetworkTimeoutErrorViewExtension> networkTimeoutErrorViewExtension) {
    // These asserts reject null only when assertions are enabled; otherwise a null provider throws
    // NullPointerException on the first createView().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert layoutInflater != null;
    this.layoutInflater = layoutInflater;
    assert networkTimeoutErrorViewExtension != null;
    this.networkTimeoutErrorViewExtension = networkTimeoutErrorViewExtension;
  }

  /**
   * Both providers are queried on every call, the inflater before the extension. Each widget gets
   * whatever they return at that moment.
   */
  public NetworkTimeoutErrorWidget createView() {
    return b.a.b_2.a(
        membersInjector, new NetworkTimeoutErrorWidget(layoutInflater.get(), networkTimeoutErrorViewExtension.get()));
  }

  public static b.a.a_2<NetworkTimeoutErrorWidget> create(
      b.a_2<NetworkTimeoutErrorWidget> membersInjector,
      Provider<LayoutInflater> layoutInflater,
      Provider<NetworkTimeoutErrorViewExtension> networkTimeoutErrorViewExtension) {
    return new NetworkTimeoutErrorViewFactory(
        membersInjector, layoutInflater, networkTimeoutErrorViewExtension);
  }
}
