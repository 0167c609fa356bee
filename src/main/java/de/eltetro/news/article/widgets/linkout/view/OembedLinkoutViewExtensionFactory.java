/*
 * Produces OembedLinkoutViewExtension instances. get() forwards to create(), which requests a
 * ContentNavigator from the stored provider on each call and hands it to the constructor. The
 * static create(...) returns a new factory around the given provider.
 */
package de.eltetro.news.article.widgets.linkout.view;

import dagger.internal.Factory;

import de.eltetro.news.common.ContentNavigator;

import javax.inject.Provider;

public final class OembedLinkoutViewExtensionFactory implements Factory {
    private final Provider<ContentNavigator> environment;

    @Override
    public Object get() {
        return create();
    }

    public OembedLinkoutViewExtensionFactory(Provider<ContentNavigator> environment) {
        // Checked only when assertions are enabled.
        assert environment != null;
        this.environment = environment;
    }

    public OembedLinkoutViewExtension create() {
        return new OembedLinkoutViewExtension(this.environment.get());
    }

    public static Factory<OembedLinkoutViewExtension> create(Provider<ContentNavigator> environment) {
        return new OembedLinkoutViewExtensionFactory(environment);
    }
}
