/*
 * Creates TaboolaPlacementWidget instances in two stages: constructor injection, then field
 * injection. Providers for a LayoutInflater, TextSizeManager, TaboolaPlacementViewExtension and
 * TaboolaPlacementWidgetPresenter feed the constructor. A MembersInjector then sets the widget's
 * injectable fields. The static create stores the injector and the four providers, and every get
 * or create builds and injects a new widget with nothing kept between calls.
 */
package de.eltetro.news.common.ads.taboola;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.eltetro.news.article.presenter.TextSizeManager;
import de.eltetro.news.common.ads.presenter.TaboolaPlacementWidgetPresenter;
import de.eltetro.news.common.ads.view.TaboolaPlacementViewExtension;

import javax.inject.Provider;

public final class TaboolaPlacementWidgetFactory implements Factory {
    private final MembersInjector<TaboolaPlacementWidget> injector;
    private final Provider<LayoutInflater> inflaterProvider;
    private final Provider<TextSizeManager> textSizeProvider;
    private final Provider<TaboolaPlacementViewExtension> extensionProvider;
    private final Provider<TaboolaPlacementWidgetPresenter> presenterProvider;

    @Override
    public Object get() {
        return this.create();
    }

    /**
     * The injector is held apart from the four providers since it works on the constructed widget
     * instead of supplying a constructor argument; all five are asserted only when assertions are
     * enabled.
     */
    public TaboolaPlacementWidgetFactory(MembersInjector<TaboolaPlacementWidget> injector, Provider<LayoutInflater> inflaterProviderProvider,
                                         Provider<TextSizeManager> textSizeProviderProvider, Provider<TaboolaPlacementViewExtension> extensionProviderProvider,
                                         Provider<TaboolaPlacementWidgetPresenter> presenterProviderProvider) {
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

    public TaboolaPlacementWidget create() {
        // MembersInjectors.injectMembers applies the injector to the new widget and hands back
        // that same object. The caller therefore only ever receives a widget whose fields are
        // already set, with the four providers queried left to right before construction.
        return MembersInjectors.injectMembers(injector, new TaboolaPlacementWidget(
                inflaterProvider.get(),
                textSizeProvider.get(),
                extensionProvider.get(),
                presenterProvider.get()
        ));
    }

    public static Factory<TaboolaPlacementWidget> create(MembersInjector<TaboolaPlacementWidget> injector, Provider<LayoutInflater> inflaterProviderProvider,
                                                     Provider<TextSizeManager> textSizeProviderProvider, Provider<TaboolaPlacementViewExtension> extensionProviderProvider,
                                                     Provider<TaboolaPlacementWidgetPresenter> presenterProviderProvider) {
        return new TaboolaPlacementWidgetFactory(injector, inflaterProviderProvider, textSizeProviderProvider, extensionProviderProvider, presenterProviderProvider);
    }
}
