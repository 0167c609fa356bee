/*
 * Produces a new ArticleImageLoader from the BaseContext its provider returns, on every get() call
 * and without any field injection.
 */
package de.eltetro.news.common.view.context;

import dagger.internal.Factory;

import de.eltetro.news.BaseContext;

import javax.inject.Provider;

public final class ContextPresenterFactory implements Factory {
  private final Provider<BaseContext> baseContext;

  @Override
  public Object get() {
    return createContextPresenter();
  }

  public ContextPresenterFactory(Provider<BaseContext> baseContext) {
    assert baseContext != null;
    this.baseContext = baseContext;
  }

  public ArticleImageLoader createContextPresenter() {
    // The context is fetched at creation time and not stored here, so each loader gets whatever
    // the provider returns at that moment.
    return new ArticleImageLoader(baseContext.get());
  }

  public static Factory<ArticleImageLoader> create(
      Provider<BaseContext> baseContext) {
    return new ContextPresenterFactory(baseContext);
  }
}
