package de.eltetro.news.article.widgets.legal;

import android.view.LayoutInflater;

import de.eltetro.news.article.presenter.TextSizeManager;
import de.eltetro.news.article.widgets.legal.view.ArticleLegalInformationViewExtension;

import javax.inject.Provider;

/**
 * Builds a new LegalInformationWidget on each create() call. The widget and presenterLazy go to
 * b.a.b_2.a, and its result is what callers receive.
 */
public final class ArticleLegalInformationFactory implements b.a.a_2 {
    private final b.a_2<LegalInformationWidget> presenterLazy;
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
    public ArticleLegalInformationFactory(b.a_2<LegalInformationWidget> presenterLazy, Provider<LayoutInflater> layoutInflater, Provider<ArticleLegalInformationViewExtension> extension, Provider<TextSizeManager> textSizeManager) {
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
     * resolved in that order, and the widget exists before b.a.b_2.a is called.
     */
    public LegalInformationWidget create() {
        // the new widget is passed through presenterLazy before it is returned
        return b.a.b_2.a(this.presenterLazy, new LegalInformationWidget(this.layoutInflater.get(), this.extension.get(), this.textSizeManager.get()));
    }

    /**
     * Returns a new factory on every call.
     */
    public static b.a.a_2<LegalInformationWidget> create(b.a_2<LegalInformationWidget> presenterLazy, Provider<LayoutInflater> layoutInflater, Provider<ArticleLegalInformationViewExtension> extension, Provider<TextSizeManager> textSizeManager) {
        return new ArticleLegalInformationFactory(presenterLazy, layoutInflater, extension, textSizeManager);
    }
}
