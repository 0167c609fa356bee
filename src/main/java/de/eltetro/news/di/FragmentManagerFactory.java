/*
 * Supplies the support FragmentManager from ActivityHelper.supportFragmentManager, querying the
 * helper on every get() rather than caching the result.
 */
package de.eltetro.news.di;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentManagerFactory implements Factory<FragmentManager> {
  private final ActivityHelper activityHelper;

  public FragmentManagerFactory(ActivityHelper activityHelper) {  
    assert activityHelper != null;
    this.activityHelper = activityHelper;
  }

  @Override
  public FragmentManager get() {  
    // A null manager from the helper becomes a NullPointerException here, not a null injected
    // field.
    return Preconditions.checkNotNull(
        activityHelper.supportFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentManager> create(ActivityHelper activityHelper) {  
    return new FragmentManagerFactory(activityHelper);
  }
}
