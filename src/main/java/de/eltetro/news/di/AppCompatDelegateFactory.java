/*
 * Supplies an AlertDialog.Builder by asking the held ActivityHelper's dialogBuilder() on every
 * get() call, and turns a null result into a NullPointerException.
 */
package de.eltetro.news.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppCompatDelegateFactory implements Factory<android.support.v7.app.AlertDialog.Builder> {
  private final ActivityHelper activityHelper;

  public AppCompatDelegateFactory(ActivityHelper activityHelper) {  
    assert activityHelper != null;
    this.activityHelper = activityHelper;
  }

  @Override
  public android.support.v7.app.AlertDialog.Builder get() {  
    // Nothing is cached here, so each call reaches dialogBuilder() again and returns whatever
    // builder the helper hands back at that moment.
    return Preconditions.checkNotNull(
        activityHelper.dialogBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<android.support.v7.app.AlertDialog.Builder> create(ActivityHelper activityHelper) {  
    return new AppCompatDelegateFactory(activityHelper);
  }
}
