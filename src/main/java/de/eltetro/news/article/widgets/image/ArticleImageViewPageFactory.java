/*
 * Supplies ArticleImageViewPage objects: get() takes a LayoutInflater, an ArticleImageLoader and a
 * BaseActivity from their providers, constructs the page, and applies the members injector to it
 * before returning. Unlike the image widget factories, it asks for no TextSizeManager and depends
 * on the activity instead.
 */
package de.eltetro.news.article.widgets.image;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.eltetro.news.common.view.BaseActivity;
import de.eltetro.news.common.view.context.ArticleImageLoader;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ArticleImageViewPageFactory implements Factory<ArticleImageViewPage> {
  private final MembersInjector<ArticleImageViewPage> membersInjector;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<ArticleImageLoader> dependencyProvider;

  private final Provider<BaseActivity> activityProvider;

  public ArticleImageViewPageFactory(
      MembersInjector<ArticleImageViewPage> membersInjector,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<ArticleImageLoader> dependencyProvider,
      Provider<BaseActivity> activityProvider) {
    // Null checks run only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert layoutInflaterProvider != null;
    this.layoutInflaterProvider = layoutInflaterProvider;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ArticleImageViewPage get() {
    // Arguments are evaluated left to right, so the inflater provider is queried first and the
    // activity provider last; injection follows construction.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ArticleImageViewPage(
            layoutInflaterProvider.get(),
            dependencyProvider.get(),
            activityProvider.get()));
  }

  /**
   * Creates a new factory instance per call with the four given dependencies.
   */
  public static Factory<ArticleImageViewPage> create(
      MembersInjector<ArticleImageViewPage> membersInjector,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<ArticleImageLoader> dependencyProvider,
      Provider<BaseActivity> activityProvider) {
    return new ArticleImageViewPageFactory(
        membersInjector, layoutInflaterProvider, dependencyProvider, activityProvider);
  }
}
