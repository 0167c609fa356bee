package de.eltetro.news.article.widgets.legal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.view.LayoutInflater;

import de.eltetro.news.article.presenter.TextSizeManager;
import de.eltetro.news.article.widgets.legal.view.ArticleLegalInformationViewExtension;

import javax.inject.Provider;

/**
 * Builds a new LegalInformationWidget on each create() call. The widget and presenterLazy go to
 * MembersInjectors.injectMembers, and its result is what callers receive.
 */
public final class ArticleLegalInformationFactory implements Factory {
    private final MembersInjector<LegalInformationWidget> presenterLazy;
    private final Provider<LayoutInflater> layoutInflater;
    private final Provider<ArticleLegalInformationViewExtension> extension;
    private final Provider<TextSizeManager> textSizeManager;

    @Override
    public Object get() {
        return create();
    }

    /**
     * The null checks are asserts, so they run only when assertions are enabled. presenterLazy is
     * stored as given and used only in create().
     */
    public ArticleLegalInformationFactory(MembersInjector<LegalInformationWidget> presenterLazy, Provider<LayoutInflater> layoutInflater, Provider<ArticleLegalInformationViewExtension> extension, Provider<TextSizeManager> textSizeManager) {
        assert presenterLazy != null;
        this.presenterLazy = presenterLazy;
        assert layoutInflater != null;
        this.layoutInflater = layoutInflater;
        assert extension != null;
        this.extension = extension;
        assert textSizeManager != null;
        this.textSizeManager = textSizeManager;
    }

    /**
     * Java evaluates arguments left to right, so layoutInflater, extension and textSizeManager are
     * resolved in that order, and the widget exists before MembersInjectors.injectMembers is called.
     */
    public LegalInformationWidget create() {
        // the new widget is passed through presenterLazy before it is returned
        return MembersInjectors.injectMembers(this.presenterLazy, new LegalInformationWidget(this.layoutInflater.get(), this.extension.get(), this.textSizeManager.get()));
    }

    /**
     * Returns a new factory on every call.
     */
    public static Factory<LegalInformationWidget> create(MembersInjector<LegalInformationWidget> presenterLazy, Provider<LayoutInflater> layoutInflater, Provider<ArticleLegalInformationViewExtension> extension, Provider<TextSizeManager> textSizeManager) {
        return new ArticleLegalInformationFactory(presenterLazy, layoutInflater, extension, textSizeManager);
    }
}
