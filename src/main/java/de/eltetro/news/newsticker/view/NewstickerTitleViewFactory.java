/*
 * Supplies NewstickerTitleWidget instances by constructing each one from a provided LayoutInflater
 * and then running a MembersInjector over it. A widget returned by get therefore already has both
 * its constructor argument and its injected fields.
 */
package de.eltetro.news.newsticker.view;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewstickerTitleViewFactory implements Factory<NewstickerTitleWidget> {
  private final MembersInjector<NewstickerTitleWidget> newstickerTitleWidgetMembersInjector;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  /**
   * The asserts reject null arguments only when assertions are enabled.
   */
  public NewstickerTitleViewFactory(MembersInjector<NewstickerTitleWidget> newstickerTitleWidgetMembersInjector, Provider<LayoutInflater> layoutInflaterProvider) {  
    assert newstickerTitleWidgetMembersInjector != null;
    this.newstickerTitleWidgetMembersInjector = newstickerTitleWidgetMembersInjector;
    assert layoutInflaterProvider != null;
    this.layoutInflaterProvider = layoutInflaterProvider;
  }

  @Override
  public NewstickerTitleWidget get() {  
    // A new widget is made on every call, and injectMembers hands back that same object after
    // filling its fields.
    return MembersInjectors.injectMembers(newstickerTitleWidgetMembersInjector, new NewstickerTitleWidget(layoutInflaterProvider.get()));
  }

  public static Factory<NewstickerTitleWidget> create(MembersInjector<NewstickerTitleWidget> newstickerTitleWidgetMembersInjector, Provider<LayoutInflater> layoutInflaterProvider) {  
      return new NewstickerTitleViewFactory(newstickerTitleWidgetMembersInjector, layoutInflaterProvider);
  }
}
