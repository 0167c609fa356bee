package de.eltetro.news.common.view;

import javax.inject.Provider;

public final class ActivityBinderFactory implements b.a.a_2 {
  private final b.a_2<ViewPagerAdapter> membersInjector;
  private final Provider<BaseActivity> activity;

  @Override
  public Object get() {
    return createActivityBinder();
  }

  public ActivityBinderFactory(
      b.a_2<ViewPagerAdapter> membersInjector,
      Provider<BaseActivity> activity) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activity != null;
    this.activity = activity;
  }

  /**
   * The adapter takes the activity in its constructor, so the activity provider must be able to
   * supply one whenever this runs.
   */
  public ViewPagerAdapter createActivityBinder() {
    return b.a.b_2.a(
        membersInjector, new ViewPagerAdapter(activity.get()));
  }

  public static b.a.a_2<ViewPagerAdapter> create(
      b.a_2<ViewPagerAdapter> membersInjector,
      Provider<BaseActivity> activity) {
    return new ActivityBinderFactory(membersInjector, activity);
  }
}
