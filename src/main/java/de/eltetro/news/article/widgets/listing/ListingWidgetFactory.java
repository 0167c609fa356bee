/*
 * Produces ListingWidget instances for Dagger. create() resolves a LayoutInflater, a
 * ListingWidgetViewExtension, a TextSizeManager and a LinkHandler (held in the field named
 * settings), then constructs the widget with them. It then runs presenterLazy over the new object
 * for member injection. get() forwards to create(), and the static create(...) wraps the five
 * dependencies in a new factory.
 */
package de.eltetro.news.article.widgets.listing;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.view.LayoutInflater;

import de.eltetro.news.article.presenter.TextSizeManager;
import de.eltetro.news.article.widgets.listing.view.ListingWidgetViewExtension;
import de.eltetro.news.link.LinkHandler;

import javax.inject.Provider;

/**
 * Builds a new ListingWidget per create() call. The result of MembersInjectors.injectMembers, applied to presenterLazy
 * and that widget, is returned.
 */
public final class ListingWidgetFactory implements Factory {
    /**
     * This injector acts only after the ListingWidget constructor has finished. Values it injects
     * are unavailable during construction.
     */
    private final MembersInjector<ListingWidget> presenterLazy;
    private final Provider<LayoutInflater> layoutInflater;
    private final Provider<ListingWidgetViewExtension> extension;
    private final Provider<TextSizeManager> textSizeManager;
    private final Provider<LinkHandler> settings;

    @Override
    public Object get() {
        return create();
    }

    public ListingWidgetFactory(MembersInjector<ListingWidget> presenterLazy, Provider<LayoutInflater> layoutInflater, Provider<ListingWidgetViewExtension> extension, Provider<TextSizeManager> textSizeManager, Provider<LinkHandler> settings) {
        // These asserts are evaluated only with assertions enabled. Otherwise a null is stored and
        // fails at create() time.
        assert presenterLazy != null;
        this.presenterLazy = presenterLazy;
        assert layoutInflater != null;
        this.layoutInflater = layoutInflater;
        assert extension != null;
        this.extension = extension;
        assert textSizeManager != null;
        this.textSizeManager = textSizeManager;
        assert settings != null;
        this.settings = settings;
    }

    /**
     * Arguments are evaluated left to right, so each call hits layoutInflater, extension,
     * textSizeManager and settings once, in that order. For example, two create() calls make eight
     * provider lookups and yield two distinct widgets.
     */
    public ListingWidget create() {
        // the new widget is passed through presenterLazy before it is returned
        return MembersInjectors.injectMembers(this.presenterLazy, new ListingWidget(this.layoutInflater.get(), this.extension.get(), this.textSizeManager.get(), this.settings.get()));
    }

    public static Factory<ListingWidget> create(MembersInjector<ListingWidget> presenterLazy, Provider<LayoutInflater> layoutInflater, Provider<ListingWidgetViewExtension> extension, Provider<TextSizeManager> textSizeManager, Provider<LinkHandler> settings) {
        return new ListingWidgetFactory(presenterLazy, layoutInflater, extension, textSizeManager, settings);
    }
}
