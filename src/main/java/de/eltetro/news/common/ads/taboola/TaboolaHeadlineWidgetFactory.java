/*
 * Creates TaboolaHeadlineWidget instances in two stages: constructor injection, then field
 * injection. Four providers supply the LayoutInflater, TextSizeManager,
 * TaboolaHeadlineViewExtension and TaboolaHeadlineWidgetPresenter passed to the constructor. A
 * MembersInjector then fills the widget's injectable fields. The static create stores the injector
 * and providers, and each get or create builds and injects a new widget, keeping nothing.
 */
package de.eltetro.news.common.ads.taboola;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.eltetro.news.article.presenter.TextSizeManager;
import de.eltetro.news.common.ads.presenter.TaboolaHeadlineWidgetPresenter;
import de.eltetro.news.common.ads.view.TaboolaHeadlineViewExtension;

import javax.inject.Provider;

public final class TaboolaHeadlineWidgetFactory implements Factory {
    private final MembersInjector<TaboolaHeadlineWidget> injector;
    private final Provider<LayoutInflater> inflaterProvider;
    private final Provider<TextSizeManager> textSizeProvider;
    private final Provider<TaboolaHeadlineViewExtension> extensionProvider;
    private final Provider<TaboolaHeadlineWidgetPresenter> presenterProvider;

    @Override
    public Object get() {
        return this.create();
    }

    /**
     * The MembersInjector comes first and is kept apart from the providers because it acts on the
     * finished object rather than supplying a constructor argument.
     */
    public TaboolaHeadlineWidgetFactory(MembersInjector<TaboolaHeadlineWidget> injector, Provider<LayoutInflater> inflaterProviderProvider,
                                        Provider<TextSizeManager> textSizeProviderProvider, Provider<TaboolaHeadlineViewExtension> extensionProviderProvider,
                                        Provider<TaboolaHeadlineWidgetPresenter> presenterProviderProvider) {
        assert injector != null;

        this.injector = injector;
        assert inflaterProviderProvider != null;

        this.inflaterProvider = inflaterProviderProvider;
        assert textSizeProviderProvider != null;

        this.textSizeProvider = textSizeProviderProvider;
        assert extensionProviderProvider != null;

        this.extensionProvider = extensionProviderProvider;
        assert presenterProviderProvider != null;

        this.presenterProvider = presenterProviderProvider;
    }

    public TaboolaHeadlineWidget create() {
        // MembersInjectors.injectMembers runs the injector on the new widget and returns that same
        // widget. Field injection therefore happens after the constructor and before the caller
        // sees the object, and the four providers are called left to right before either step.
        return MembersInjectors.injectMembers(injector, new TaboolaHeadlineWidget(
                inflaterProvider.get(),
                textSizeProvider.get(),
                extensionProvider.get(),
                presenterProvider.get()
        ));
    }

    public static Factory<TaboolaHeadlineWidget> create(MembersInjector<TaboolaHeadlineWidget> injector, Provider<LayoutInflater> inflaterProviderProvider,
                                                    Provider<TextSizeManager> textSizeProviderProvider, Provider<TaboolaHeadlineViewExtension> extensionProviderProvider,
                                                    Provider<TaboolaHeadlineWidgetPresenter> presenterProviderProvider) {
        return new TaboolaHeadlineWidgetFactory(injector, inflaterProviderProvider, textSizeProviderProvider, extensionProviderProvider, presenterProviderProvider);
    }
}
