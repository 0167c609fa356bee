/*
 * Produces FullArticleLinkoutWidget instances for Dagger in two phases. create() resolves a
 * FullArticleLinkoutViewExtension and a LayoutInflater, constructs the widget with them, then
 * hands the finished object to presenterLazy for member injection. get() forwards to create(), and
 * the static create(...) wraps the three dependencies in a new factory.
 */
package de.eltetro.news.article.widgets.linkout;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.view.LayoutInflater;

import de.eltetro.news.article.widgets.linkout.view.FullArticleLinkoutViewExtension;

import javax.inject.Provider;

/**
 * Builds a new FullArticleLinkoutWidget per create() call. The result of MembersInjectors.injectMembers, applied to
 * presenterLazy and that widget, is returned.
 */
public final class FullArticleLinkoutFactory implements Factory {
    /**
     * This injector runs on the widget only after its constructor has returned. Members it sets
     * are therefore not available inside the FullArticleLinkoutWidget constructor.
     */
    private final MembersInjector<FullArticleLinkoutWidget> presenterLazy;
    private final Provider<FullArticleLinkoutViewExtension> extension;
    private final Provider<LayoutInflater> layoutInflater;

    @Override
    public Object get() {
        return create();
    }

    public FullArticleLinkoutFactory(MembersInjector<FullArticleLinkoutWidget> presenterLazy, Provider<FullArticleLinkoutViewExtension> extension, Provider<LayoutInflater> layoutInflater) {
        // These asserts are checked only with assertions enabled. Otherwise a null argument is
        // stored and fails at the first create() call.
        assert presenterLazy != null;
        this.presenterLazy = presenterLazy;
        assert extension != null;
        this.extension = extension;
        assert layoutInflater != null;
        this.layoutInflater = layoutInflater;
    }

    /**
     * Arguments are evaluated left to right, so extension.get() runs before layoutInflater.get()
     * on every call.
     */
    public FullArticleLinkoutWidget create() {
        // the new widget is passed through presenterLazy before it is returned
        return MembersInjectors.injectMembers(this.presenterLazy, new FullArticleLinkoutWidget(this.extension.get(), this.layoutInflater.get()));
    }

    public static Factory<FullArticleLinkoutWidget> create(MembersInjector<FullArticleLinkoutWidget> presenterLazy, Provider<FullArticleLinkoutViewExtension> extension, Provider<LayoutInflater> layoutInflater) {
        return new FullArticleLinkoutFactory(presenterLazy, extension, layoutInflater);
    }
}
