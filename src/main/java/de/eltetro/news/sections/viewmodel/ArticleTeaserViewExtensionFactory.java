/*
 * Creates an ArticleTeaserViewExtension by pulling one value from each of six providers and
 * passing them to its constructor in a fixed order. The providers are stored at construction and
 * read only when get() or newArticleTeaserViewExtension runs. So every call builds a new extension
 * from whatever those providers return at that moment.
 */
package de.eltetro.news.sections.viewmodel;

import android.content.res.Resources;

import dagger.internal.Factory;
import de.eltetro.news.article.presenter.PublicationDateFormatter;
import de.eltetro.news.common.androidview.VectorDrawableProvider;
import de.eltetro.news.common.bus.DefaultEvent;
import de.eltetro.news.common.resolution.SnackbarHelper;
import de.eltetro.news.common.view.context.ArticleImageLoader;

import javax.inject.Provider;

public final class ArticleTeaserViewExtensionFactory implements Factory {
    /**
     * Go by the type parameters when tracing these fields: viewProvider supplies the
     * ArticleImageLoader, imageLoaderProvider the DefaultEvent, and articlePresenterProvider the
     * PublicationDateFormatter.
     */
    private final Provider<ArticleImageLoader> viewProvider;
    private final Provider<DefaultEvent> imageLoaderProvider;
    private final Provider<VectorDrawableProvider> vectorDrawableProvider;
    private final Provider<PublicationDateFormatter> articlePresenterProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<SnackbarHelper> resolverProvider;

    @Override
    public Object get(){
        return newArticleTeaserViewExtension();
    }

    /**
     * Only stores the providers. With assertions disabled the null checks are skipped, and a null
     * provider fails on its first get().
     */
    public ArticleTeaserViewExtensionFactory(Provider<ArticleImageLoader> viewProvider, Provider<DefaultEvent> imageLoaderProvider, Provider<VectorDrawableProvider> vectorDrawableProvider, Provider<PublicationDateFormatter> articlePresenterProvider, Provider<Resources> resourcesProvider, Provider<SnackbarHelper> resolverProvider) {
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert vectorDrawableProvider != null;
        this.vectorDrawableProvider = vectorDrawableProvider;
        assert articlePresenterProvider != null;
        this.articlePresenterProvider = articlePresenterProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
        assert resolverProvider != null;
        this.resolverProvider = resolverProvider;
    }

    /**
     * Arguments are passed positionally in field order, and every provider is asked again for each
     * new extension.
     */
    public ArticleTeaserViewExtension newArticleTeaserViewExtension() {
        return new ArticleTeaserViewExtension(viewProvider.get(), imageLoaderProvider.get(), vectorDrawableProvider.get(), articlePresenterProvider.get(), resourcesProvider.get(), resolverProvider.get());
    }

    public static Factory<ArticleTeaserViewExtension> create(Provider<ArticleImageLoader> viewProvider, Provider<DefaultEvent> imageLoaderProvider, Provider<VectorDrawableProvider> vectorDrawableProvider, Provider<PublicationDateFormatter> articlePresenterProvider, Provider<Resources> resourcesProvider, Provider<SnackbarHelper> resolverProvider) {
        return new ArticleTeaserViewExtensionFactory(viewProvider, imageLoaderProvider, vectorDrawableProvider, articlePresenterProvider, resourcesProvider, resolverProvider);
    }
}
