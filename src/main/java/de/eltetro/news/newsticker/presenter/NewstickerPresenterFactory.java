/*
 * A singleton enum factory: get returns a new, argument-free NewstickerWidgetDataProvider on every
 * call, and create returns the single INSTANCE.
 */
package de.eltetro.news.newsticker.presenter;

import dagger.internal.Factory;

public enum NewstickerPresenterFactory implements Factory<NewstickerWidgetDataProvider> {
  INSTANCE;

  @Override
  public NewstickerWidgetDataProvider get() {  
    return new NewstickerWidgetDataProvider();
  }

  public static Factory<NewstickerWidgetDataProvider> create() {  
      return INSTANCE;
  }
}
