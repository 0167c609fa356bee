package de.eltetro.news.article.widgets.legal.view;

import dagger.internal.Factory;

/**
 * The single enum constant acts as a stateless factory. instance() always returns INSTANCE, while
 * create() and get() build a new ArticleLegalInformationViewExtension with no arguments on each
 * call.
 */
public enum ArticleLegalInformationViewExtensionFactory implements Factory {
    INSTANCE;

    @Override
    public Object get() {
        return create();
    }

    public ArticleLegalInformationViewExtension create() {
        return new ArticleLegalInformationViewExtension();
    }

    public static Factory<ArticleLegalInformationViewExtension> instance() {
        return INSTANCE;
    }
}
