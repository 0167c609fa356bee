/*
 * Produces ListingWidgetViewExtension instances. get() forwards to create(), which obtains a
 * Resources value from the stored provider on each call and passes it to the constructor. The
 * static create(...) builds a new factory around that provider.
 */
package de.eltetro.news.article.widgets.listing.view;

import dagger.internal.Factory;

import android.content.res.Resources;

import javax.inject.Provider;

public final class ListingWidgetViewExtensionFactory implements Factory {
    private final Provider<Resources> resources;

    @Override
    public Object get() {
        return create();
    }

    public ListingWidgetViewExtensionFactory(Provider<Resources> resources) {
        // Checked only when assertions are enabled.
        assert resources != null;
        this.resources = resources;
    }

    public ListingWidgetViewExtension create() {
        return new ListingWidgetViewExtension(this.resources.get());
    }

    public static Factory<ListingWidgetViewExtension> create(Provider<Resources> resources) {
        return new ListingWidgetViewExtensionFactory(resources);
    }
}
