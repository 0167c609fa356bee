/*
 * Enum singleton factory that returns a new SpannedText per get(); create() always hands out
 * INSTANCE.
 */
package de.eltetro.news.common.androidview;

import dagger.internal.Factory;

public enum SpannedText_Factory implements Factory<SpannedText> {
  INSTANCE;

  @Override
  public SpannedText get() {
    return new SpannedText();
  }

  public static Factory<SpannedText> create() {
    return INSTANCE;
  }
}
