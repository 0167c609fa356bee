/*
 * Gives out the BaseActivity obtained from ActivityHelper.getBaseActivity, querying the helper on
 * every get() instead of keeping the first result.
 */
package de.eltetro.news.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.eltetro.news.common.view.BaseActivity;

public final class BaseActivityFactory implements Factory<BaseActivity> {
  private final ActivityHelper activityHelper;

  public BaseActivityFactory(ActivityHelper activityHelper) {  
    assert activityHelper != null;
    this.activityHelper = activityHelper;
  }

  @Override
  public BaseActivity get() {  
    // A null from the helper surfaces here as a NullPointerException with the @Provides message,
    // rather than as a null injected field.
    return Preconditions.checkNotNull(
        activityHelper.getBaseActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseActivity> create(ActivityHelper activityHelper) {  
    return new BaseActivityFactory(activityHelper);
  }
}
