/*
 * Produces ArticleImageWidgetViewExtension instances for Dagger, and get() forwards to create().
 * Each create() call resolves a ViewPagerAdapter and a Resources value at once, but forwards the
 * ArticleImageViewPage provider itself. The extension therefore decides when, and how many times,
 * pages are obtained. The static create(...) builds a new factory around the three providers.
 */
package de.eltetro.news.article.widgets.image.view;

import dagger.internal.Factory;

import android.content.res.Resources;

import de.eltetro.news.article.widgets.image.ArticleImageViewPage;
import de.eltetro.news.common.view.ViewPagerAdapter;

import javax.inject.Provider;

public final class ArticleImageWidgetViewExtensionFactory implements Factory {
    private final Provider<ViewPagerAdapter> environment;
    private final Provider<ArticleImageViewPage> page;
    private final Provider<Resources> resources;

    @Override
    public Object get() {
        return create();
    }

    public ArticleImageWidgetViewExtensionFactory(Provider<ViewPagerAdapter> environment, Provider<ArticleImageViewPage> page, Provider<Resources> resources) {
        // These null checks are active only with JVM assertions enabled. With assertions off, a
        // null provider is kept and the first create() call throws instead.
        assert environment != null;
        this.environment = environment;
        assert page != null;
        this.page = page;
        assert resources != null;
        this.resources = resources;
    }

    public ArticleImageWidgetViewExtension create() {
        // the page provider itself is handed over, not a single page
        return new ArticleImageWidgetViewExtension(this.environment.get(), this.page, this.resources.get());
    }

    public static Factory<ArticleImageWidgetViewExtension> create(Provider<ViewPagerAdapter> environment, Provider<ArticleImageViewPage> page, Provider<Resources> resources) {
        return new ArticleImageWidgetViewExtensionFactory(environment, page, resources);
    }
}
