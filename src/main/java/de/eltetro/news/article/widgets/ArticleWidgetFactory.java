/*
 * Builds ArticleMarginWidget instances for Dagger: each get() constructs a widget with a
 * LayoutInflater taken from the stored provider, then hands it to the members injector so that
 * field or method injection runs before the widget is returned.
 */
package de.eltetro.news.article.widgets;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ArticleWidgetFactory implements Factory<ArticleMarginWidget> {
  private final MembersInjector<ArticleMarginWidget> membersInjector;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  public ArticleWidgetFactory(
      MembersInjector<ArticleMarginWidget> membersInjector,
      Provider<LayoutInflater> layoutInflaterProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert layoutInflaterProvider != null;
    this.layoutInflaterProvider = layoutInflaterProvider;
  }

  @Override
  public ArticleMarginWidget get() {
    // The constructor runs first and member injection second, so the widget's constructor cannot
    // rely on anything the members injector sets.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ArticleMarginWidget(layoutInflaterProvider.get()));
  }

  public static Factory<ArticleMarginWidget> create(
      MembersInjector<ArticleMarginWidget> membersInjector,
      Provider<LayoutInflater> layoutInflaterProvider) {
    return new ArticleWidgetFactory(membersInjector, layoutInflaterProvider);
  }
}
