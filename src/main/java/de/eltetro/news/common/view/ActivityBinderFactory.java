/*
 * Produces a ViewPagerAdapter from the BaseActivity supplied by its provider. It then runs the
 * members injector so the adapter's injected fields are set before it is returned. Every get()
 * builds a separate adapter.
 */
package de.eltetro.news.common.view;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActivityBinderFactory implements Factory {
  private final MembersInjector<ViewPagerAdapter> membersInjector;
  private final Provider<BaseActivity> activity;

  @Override
  public Object get() {
    return createActivityBinder();
  }

  public ActivityBinderFactory(
      MembersInjector<ViewPagerAdapter> membersInjector,
      Provider<BaseActivity> activity) {
    // Both checks are assertions and are skipped unless assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activity != null;
    this.activity = activity;
  }

  public ViewPagerAdapter createActivityBinder() {
    // Construction must finish before injectMembers, because field injection needs an existing
    // instance to write into.
    return MembersInjectors.injectMembers(
        membersInjector, new ViewPagerAdapter(activity.get()));
  }

  public static Factory<ViewPagerAdapter> create(
      MembersInjector<ViewPagerAdapter> membersInjector,
      Provider<BaseActivity> activity) {
    return new ActivityBinderFactory(membersInjector, activity);
  }
}
