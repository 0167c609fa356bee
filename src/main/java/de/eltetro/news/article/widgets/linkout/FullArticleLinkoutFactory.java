package de.eltetro.news.article.widgets.linkout;

import android.view.LayoutInflater;

import de.eltetro.news.article.widgets.linkout.view.FullArticleLinkoutViewExtension;

import javax.inject.Provider;

/**
 * Builds a new FullArticleLinkoutWidget per create() call. The result of b.a.b_2.a, applied to
 * presenterLazy and that widget, is returned.
 */
public final class FullArticleLinkoutFactory implements b.a.a_2 {
    private final b.a_2<FullArticleLinkoutWidget> presenterLazy;
    private final Provider<FullArticleLinkoutViewExtension> extension;
    private final Provider<LayoutInflater> layoutInflater;

    @Override
    public Object get() {
        return create();
    }

    /**
     * The null checks are asserts, so they run only when assertions are enabled.
     */
    public FullArticleLinkoutFactory(b.a_2<FullArticleLinkoutWidget> presenterLazy, Provider<FullArticleLinkoutViewExtension> extension, Provider<LayoutInflater> layoutInflater) {
        assert presenterLazy != null;
        this.presenterLazy = presenterLazy;
        assert extension != null;
        this.extension = extension;
        assert layoutInflater != null;
        this.layoutInflater = layoutInflater;
    }

    /**
     * Arguments resolve left to right: extension first, then layoutInflater, which is the reverse
     * of the legal and listing widgets.
     */
    public FullArticleLinkoutWidget create() {
        // the new widget is passed through presenterLazy before it is returned
        return b.a.b_2.a(this.presenterLazy, new FullArticleLinkoutWidget(this.extension.get(), this.layoutInflater.get()));
    }

    /**
     * Returns a new factory on every call.
     */
    public static b.a.a_2<FullArticleLinkoutWidget> create(b.a_2<FullArticleLinkoutWidget> presenterLazy, Provider<FullArticleLinkoutViewExtension> extension, Provider<LayoutInflater> layoutInflater) {
        return new FullArticleLinkoutFactory(presenterLazy, extension, layoutInflater);
    }
}
