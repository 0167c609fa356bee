/*
 * Supplies DarkTitleWidget objects to Dagger. get() asks the two providers for a LayoutInflater
 * and a TitleWidgetViewExtension and constructs the widget with them. It then lets the stored
 * members injector fill the widget's injected fields before returning it.
 */
package de.eltetro.news.common.view.widget.titlewidget;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DarkTitleWidget_Factory implements Factory<DarkTitleWidget> {
  /**
   * This injector runs after construction, so any field it sets is not yet available inside the
   * DarkTitleWidget constructor.
   */
  private final MembersInjector<DarkTitleWidget> darkTitleWidgetMembersInjector;

  private final Provider<LayoutInflater> arg0Provider;

  private final Provider<TitleWidgetViewExtension> arg1Provider;

  public DarkTitleWidget_Factory(MembersInjector<DarkTitleWidget> darkTitleWidgetMembersInjector,
      Provider<LayoutInflater> arg0Provider, 
      Provider<TitleWidgetViewExtension> arg1Provider) {
    assert darkTitleWidgetMembersInjector != null;
    this.darkTitleWidgetMembersInjector = darkTitleWidgetMembersInjector;
    assert arg0Provider != null;
    this.arg0Provider = arg0Provider;
    assert arg1Provider != null;
    this.arg1Provider = arg1Provider;
  }

  @Override
  public DarkTitleWidget get() {
    return MembersInjectors.injectMembers(darkTitleWidgetMembersInjector, new DarkTitleWidget(arg0Provider.get(), arg1Provider.get()));
  }

  /**
   * This static entry point does the same as the constructor but returns the Factory interface
   * type.
   */
  public static Factory<DarkTitleWidget> create(MembersInjector<DarkTitleWidget> darkTitleWidgetMembersInjector,   Provider<LayoutInflater> arg0Provider, 
        Provider<TitleWidgetViewExtension> arg1Provider) {
    return new DarkTitleWidget_Factory(darkTitleWidgetMembersInjector, arg0Provider, arg1Provider);
  }
}
