/*
 * Supplies NewstickerTeaserWidget instances. The get method builds a widget from a LayoutInflater
 * and a NewstickerTeaserViewExtension, then passes it through a MembersInjector so its injectable
 * fields are set before it is returned. As a result, the constructor dependencies are in place
 * before field injection runs.
 */
package de.eltetro.news.newsticker.view;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewstickerTeaserViewFactory implements Factory<NewstickerTeaserWidget> {
  private final MembersInjector<NewstickerTeaserWidget> newstickerTeaserWidgetMembersInjector;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<NewstickerTeaserViewExtension> teaserExtensionProvider;

  /**
   * Null providers are caught only when assertions are enabled.
   */
  public NewstickerTeaserViewFactory(MembersInjector<NewstickerTeaserWidget> newstickerTeaserWidgetMembersInjector, Provider<LayoutInflater> layoutInflaterProvider, Provider<NewstickerTeaserViewExtension> teaserExtensionProvider) {  
    assert newstickerTeaserWidgetMembersInjector != null;
    this.newstickerTeaserWidgetMembersInjector = newstickerTeaserWidgetMembersInjector;
    assert layoutInflaterProvider != null;
    this.layoutInflaterProvider = layoutInflaterProvider;
    assert teaserExtensionProvider != null;
    this.teaserExtensionProvider = teaserExtensionProvider;
  }

  @Override
  public NewstickerTeaserWidget get() {  
    // MembersInjectors.injectMembers returns the same widget it was given, so construction and
    // field injection happen in one expression. The inflater is read before the extension, and
    // every call yields a new widget.
    return MembersInjectors.injectMembers(newstickerTeaserWidgetMembersInjector, new NewstickerTeaserWidget(layoutInflaterProvider.get(), teaserExtensionProvider.get()));
  }

  public static Factory<NewstickerTeaserWidget> create(MembersInjector<NewstickerTeaserWidget> newstickerTeaserWidgetMembersInjector, Provider<LayoutInflater> layoutInflaterProvider, Provider<NewstickerTeaserViewExtension> teaserExtensionProvider) {  
      return new NewstickerTeaserViewFactory(newstickerTeaserWidgetMembersInjector, layoutInflaterProvider, teaserExtensionProvider);
  }
}
