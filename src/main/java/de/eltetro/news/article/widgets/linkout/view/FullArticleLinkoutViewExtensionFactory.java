/*
 * Produces FullArticleLinkoutViewExtension instances. get() forwards to create(), which asks the
 * ContentNavigator provider for a value on each call and passes it to the constructor. The static
 * create(...) wraps a provider in a new factory.
 */
package de.eltetro.news.article.widgets.linkout.view;

import dagger.internal.Factory;

import de.eltetro.news.common.ContentNavigator;

import javax.inject.Provider;

public final class FullArticleLinkoutViewExtensionFactory implements Factory {
    private final Provider<ContentNavigator> environment;

    @Override
    public Object get() {
        return create();
    }

    public FullArticleLinkoutViewExtensionFactory(Provider<ContentNavigator> environment) {
        // Enforced only when assertions are enabled.
        assert environment != null;
        this.environment = environment;
    }

    public FullArticleLinkoutViewExtension create() {
        return new FullArticleLinkoutViewExtension(this.environment.get());
    }

    public static Factory<FullArticleLinkoutViewExtension> create(Provider<ContentNavigator> environment) {
        return new FullArticleLinkoutViewExtensionFactory(environment);
    }
}
