/*
 * Produces ArticleImagePresenter instances for Dagger. get() forwards to create(), which pulls one
 * ContentNavigator and one DefaultEvent from the stored providers on every call and passes them,
 * in that order, to the presenter's constructor. The static create(...) wraps two providers in a
 * new factory.
 */
package de.eltetro.news.article.widgets.image.factory;

import dagger.internal.Factory;

import de.eltetro.news.common.ContentNavigator;
import de.eltetro.news.common.bus.DefaultEvent;

import javax.inject.Provider;

public final class ArticleImagePresenterFactory implements Factory {
    private final Provider<ContentNavigator> environment;
    private final Provider<DefaultEvent> imageCache;

    @Override
    public Object get() {
        return create();
    }

    public ArticleImagePresenterFactory(Provider<ContentNavigator> environment, Provider<DefaultEvent> imageCache) {
        // These asserts run only when the JVM has assertions enabled. Without them, a null
        // provider is stored and fails only when create() dereferences it.
        assert environment != null;
        this.environment = environment;
        assert imageCache != null;
        this.imageCache = imageCache;
    }

    public ArticleImagePresenter create() {
        return new ArticleImagePresenter(this.environment.get(), this.imageCache.get());
    }

    public static Factory<ArticleImagePresenter> create(Provider<ContentNavigator> environment, Provider<DefaultEvent> imageCache) {
        return new ArticleImagePresenterFactory(environment, imageCache);
    }
}
