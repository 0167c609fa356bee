/*
 * Enum singleton factory that builds a new InterstitialAdViewExtension on each get() with no
 * dependencies.
 */
package de.eltetro.news.common.ads.view;

import dagger.internal.Factory;

public enum InterstitialAdViewExtension_Factory implements Factory<InterstitialAdViewExtension> {
  INSTANCE;

  @Override
  public InterstitialAdViewExtension get() {
    return new InterstitialAdViewExtension();
  }

  /**
   * Always returns the one shared INSTANCE, since the factory holds no state.
   */
  public static Factory<InterstitialAdViewExtension> create() {
    return INSTANCE;
  }
}
