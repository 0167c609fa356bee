/*
 * Supplies TitleWidget objects to Dagger in two steps. It constructs the widget from a
 * LayoutInflater and a TitleWidgetViewExtension taken from its providers. It then passes the
 * widget to the members injector and returns the result.
 */
package de.eltetro.news.common.view.widget.titlewidget;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TitleWidget_Factory implements Factory<TitleWidget> {
  private final MembersInjector<TitleWidget> titleWidgetMembersInjector;

  private final Provider<LayoutInflater> arg0Provider;

  private final Provider<TitleWidgetViewExtension> arg1Provider;

  public TitleWidget_Factory(MembersInjector<TitleWidget> titleWidgetMembersInjector,
      Provider<LayoutInflater> arg0Provider, 
      Provider<TitleWidgetViewExtension> arg1Provider) {
    // These null checks take effect only with assertions enabled.
    assert titleWidgetMembersInjector != null;
    this.titleWidgetMembersInjector = titleWidgetMembersInjector;
    assert arg0Provider != null;
    this.arg0Provider = arg0Provider;
    assert arg1Provider != null;
    this.arg1Provider = arg1Provider;
  }

  @Override
  public TitleWidget get() {
    // Each call yields a distinct TitleWidget; the extension passed in is shared between widgets
    // only if its provider returns the same object.
    return MembersInjectors.injectMembers(titleWidgetMembersInjector, new TitleWidget(arg0Provider.get(), arg1Provider.get()));
  }

  public static Factory<TitleWidget> create(MembersInjector<TitleWidget> titleWidgetMembersInjector,   Provider<LayoutInflater> arg0Provider, 
        Provider<TitleWidgetViewExtension> arg1Provider) {
    return new TitleWidget_Factory(titleWidgetMembersInjector, arg0Provider, arg1Provider);
  }
}
