package de.eltetro.news.article.widgets.linkout;

import android.view.LayoutInflater;

import de.eltetro.news.article.widgets.linkout.view.OembedLinkoutViewExtension;

import javax.inject.Provider;

/**
 * Builds a new OembedLinkoutWidget per create() call. The result of b.a.b_2.a, applied to
 * presenterLazy and that widget, is returned.
 */
public final class OembedLinkoutFactory implements b.a.a_2 {
    private final b.a_2<OembedLinkoutWidget> presenterLazy;
    private final Provider<OembedLinkoutViewExtension> extension;
    private final Provider<LayoutInflater> layoutInflater;

    @Override
    public Object get() {
        return create();
    }

    /**
     * The null checks are asserts, so they run only when assertions are enabled.
     */
    public OembedLinkoutFactory(b.a_2<OembedLinkoutWidget> presenterLazy, Provider<OembedLinkoutViewExtension> extension, Provider<LayoutInflater> layoutInflater) {
        assert presenterLazy != null;
        this.presenterLazy = presenterLazy;
        assert extension != null;
        this.extension = extension;
        assert layoutInflater != null;
        this.layoutInflater = layoutInflater;
    }

    /**
     * Arguments resolve left to right, extension before layoutInflater.
     */
    public OembedLinkoutWidget create() {
        // the new widget is passed through presenterLazy before it is returned
        return b.a.b_2.a(this.presenterLazy, new OembedLinkoutWidget(this.extension.get(), this.layoutInflater.get()));
    }

    /**
     * Returns a new factory on every call.
     */
    public static b.a.a_2<OembedLinkoutWidget> create(b.a_2<OembedLinkoutWidget> presenterLazy, Provider<OembedLinkoutViewExtension> extension, Provider<LayoutInflater> layoutInflater) {
        return new OembedLinkoutFactory(presenterLazy, extension, layoutInflater);
    }
}
