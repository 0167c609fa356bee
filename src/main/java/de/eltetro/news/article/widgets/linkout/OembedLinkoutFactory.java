/*
 * Produces OembedLinkoutWidget instances for Dagger. Each create() call resolves an
 * OembedLinkoutViewExtension and a LayoutInflater, calls the widget constructor, and then passes
 * the widget to presenterLazy so that its injectable members are filled in. get() delegates to
 * create(), and the static create(...) returns a new factory holding the three given dependencies.
 */
package de.eltetro.news.article.widgets.linkout;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.view.LayoutInflater;

import de.eltetro.news.article.widgets.linkout.view.OembedLinkoutViewExtension;

import javax.inject.Provider;

/**
 * Builds a new OembedLinkoutWidget per create() call. The result of MembersInjectors.injectMembers, applied to
 * presenterLazy and that widget, is returned.
 */
public final class OembedLinkoutFactory implements Factory {
    /**
     * Field and method injection through this injector happens after construction. The
     * OembedLinkoutWidget constructor cannot rely on anything that this injector sets.
     */
    private final MembersInjector<OembedLinkoutWidget> presenterLazy;
    private final Provider<OembedLinkoutViewExtension> extension;
    private final Provider<LayoutInflater> layoutInflater;

    @Override
    public Object get() {
        return create();
    }

    public OembedLinkoutFactory(MembersInjector<OembedLinkoutWidget> presenterLazy, Provider<OembedLinkoutViewExtension> extension, Provider<LayoutInflater> layoutInflater) {
        // These checks are active only under enabled assertions. Without them, nulls are accepted
        // here and surface in create().
        assert presenterLazy != null;
        this.presenterLazy = presenterLazy;
        assert extension != null;
        this.extension = extension;
        assert layoutInflater != null;
        this.layoutInflater = layoutInflater;
    }

    /**
     * The extension provider is queried before the inflater provider, because Java evaluates
     * arguments left to right.
     */
    public OembedLinkoutWidget create() {
        // the new widget is passed through presenterLazy before it is returned
        return MembersInjectors.injectMembers(this.presenterLazy, new OembedLinkoutWidget(this.extension.get(), this.layoutInflater.get()));
    }

    public static Factory<OembedLinkoutWidget> create(MembersInjector<OembedLinkoutWidget> presenterLazy, Provider<OembedLinkoutViewExtension> extension, Provider<LayoutInflater> layoutInflater) {
        return new OembedLinkoutFactory(presenterLazy, extension, layoutInflater);
    }
}
