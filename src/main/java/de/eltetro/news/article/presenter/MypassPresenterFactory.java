/*
 * Dagger factory that builds a new PaywallStateTracker from a MypassProductRepository on each get
 * call; ArticleViewPagePresenterFactory takes this type through its textSizeProvider.
 */
package de.eltetro.news.article.presenter;

import dagger.internal.Factory;

import de.eltetro.news.data.mypass.MypassProductRepository;

import javax.inject.Provider;

public final class MypassPresenterFactory implements Factory<PaywallStateTracker> {
  private final Provider<MypassProductRepository> mypassProvider;

  /**
   * The null check is an assert and runs only when assertions are enabled.
   */
  public MypassPresenterFactory(Provider<MypassProductRepository> mypassProvider) {  
    assert mypassProvider != null;
    this.mypassProvider = mypassProvider;
  }

  @Override
  public PaywallStateTracker get() {  
    return new PaywallStateTracker(mypassProvider.get());
  }

  public static Factory<PaywallStateTracker> create(Provider<MypassProductRepository> mypassProvider) {  
    return new MypassPresenterFactory(mypassProvider);
  }
}
