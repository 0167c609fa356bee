/*
 * Creates a new SnackbarHelper bound to the BaseActivity from its provider. No field injection
 * follows, so the constructor argument is all it receives here.
 */
package de.eltetro.news.common.resolution;

import dagger.internal.Factory;

import de.eltetro.news.common.view.BaseActivity;

import javax.inject.Provider;

public final class ResolutionHelperFactory implements Factory {
  private final Provider<BaseActivity> activity;

  @Override
  public Object get() {
    return createResolutionHelper();
  }

  public ResolutionHelperFactory(Provider<BaseActivity> activity) {
    assert activity != null;
    this.activity = activity;
  }

  public SnackbarHelper createResolutionHelper() {
    // The activity is fetched per call, not kept, so each helper gets whatever the provider
    // returns then.
    return new SnackbarHelper(activity.get());
  }

  public static Factory<SnackbarHelper> create(
      Provider<BaseActivity> activity) {
    return new ResolutionHelperFactory(activity);
  }
}
