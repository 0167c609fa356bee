/*
 * Sets three fields on an existing StatisticsFragment: presenter, extension and activity, each
 * from its own provider. helperProvider yields StatisticsViewExtension, the same type
 * StatisticsFragmentHelperFactory produces, so that factory fits this slot.
 */
package de.eltetro.news.statistics.view;

import dagger.MembersInjector;

import de.eltetro.news.common.view.BaseActivity;
import de.eltetro.news.statistics.presenter.StatisticsFragmentPresenter;

import javax.inject.Provider;

public final class StatisticsFragmentMembersInjector implements MembersInjector<StatisticsFragment> {
  private final Provider<StatisticsFragmentPresenter> presenterProvider;

  private final Provider<StatisticsViewExtension> helperProvider;

  private final Provider<BaseActivity> activityProvider;

  /**
   * These null checks are assertions only.
   */
  public StatisticsFragmentMembersInjector(Provider<StatisticsFragmentPresenter> presenterProvider, Provider<StatisticsViewExtension> helperProvider, Provider<BaseActivity> activityProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<StatisticsFragment> create(Provider<StatisticsFragmentPresenter> presenterProvider, Provider<StatisticsViewExtension> helperProvider, Provider<BaseActivity> activityProvider) {  
    return new StatisticsFragmentMembersInjector(presenterProvider, helperProvider, activityProvider);
  }

  @Override
  public void injectMembers(StatisticsFragment instance) {  
    // Rejected before any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in the order presenter, extension, activity; an exception from a later
    // provider leaves the earlier fields set.
    instance.presenter = presenterProvider.get();
    instance.extension = helperProvider.get();
    // activityProvider is called independently of helperProvider, so whether the fragment and its
    // extension share one BaseActivity depends on how those providers are scoped.
    instance.activity = activityProvider.get();
  }
}
