/*
 * Supplies FeedbackWidget objects to Dagger. Each get() call pulls one value from each of the four
 * providers and passes them to the constructor in a fixed order: activity, layout inflater, view
 * extension, lifecycle delegator. It then runs the members injector over the new widget before
 * returning it. Whether those dependencies are shared or new on each call depends on the providers
 * handed in, not on this class.
 */
package de.eltetro.news.common.view.feedbackwidget.view;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.eltetro.news.common.android.ActivityMainLifecycleDelegator;
import de.eltetro.news.common.view.BaseActivity;

import javax.inject.Provider;

public final class FeedbackWidget_Factory implements Factory<FeedbackWidget> {
  private final MembersInjector<FeedbackWidget> membersInjector;

  private final Provider<BaseActivity> arg0Provider;

  private final Provider<LayoutInflater> arg1Provider;

  private final Provider<FeedbackWidgetViewExtension> arg2Provider;

  private final Provider<ActivityMainLifecycleDelegator> arg3Provider;

  public FeedbackWidget_Factory(MembersInjector<FeedbackWidget> membersInjector,
      Provider<BaseActivity> arg0Provider, 
      Provider<LayoutInflater> arg1Provider, 
      Provider<FeedbackWidgetViewExtension> arg2Provider, 
      Provider<ActivityMainLifecycleDelegator> arg3Provider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument provider
    // is stored and fails with a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert arg0Provider != null;
    this.arg0Provider = arg0Provider;
    assert arg1Provider != null;
    this.arg1Provider = arg1Provider;
    assert arg2Provider != null;
    this.arg2Provider = arg2Provider;
    assert arg3Provider != null;
    this.arg3Provider = arg3Provider;
  }

  @Override
  public FeedbackWidget get() {
    // Every call yields a distinct widget, and all four providers are queried before the
    // constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new FeedbackWidget(arg0Provider.get(), arg1Provider.get(), arg2Provider.get(), arg3Provider.get()));
  }

  public static Factory<FeedbackWidget> create(MembersInjector<FeedbackWidget> membersInjector,   Provider<BaseActivity> arg0Provider, 
        Provider<LayoutInflater> arg1Provider, 
        Provider<FeedbackWidgetViewExtension> arg2Provider, 
        Provider<ActivityMainLifecycleDelegator> arg3Provider) {
    return new FeedbackWidget_Factory(membersInjector, arg0Provider, arg1Provider, arg2Provider, arg3Provider);
  }
}
