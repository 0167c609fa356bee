/*
 * Supplies the LayoutInflater returned by ActivityHelper.layoutInflater, asking the helper again
 * on every get() with nothing cached.
 */
package de.eltetro.news.di;

import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LayoutInflaterFactory implements Factory<LayoutInflater> {
  private final ActivityHelper activityHelper;

  public LayoutInflaterFactory(ActivityHelper activityHelper) {  
    assert activityHelper != null;
    this.activityHelper = activityHelper;
  }

  @Override
  public LayoutInflater get() {  
    // If the helper yields null, checkNotNull throws a NullPointerException with the fixed
    // @Provides message.
    return Preconditions.checkNotNull(
        activityHelper.layoutInflater(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LayoutInflater> create(ActivityHelper activityHelper) {  
    return new LayoutInflaterFactory(activityHelper);
  }
}
