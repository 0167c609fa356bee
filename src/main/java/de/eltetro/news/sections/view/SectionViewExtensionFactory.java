/*
 * Builds a SectionEmptyWidget in two steps. It first constructs the widget with a LayoutInflater
 * and a SectionEmptyViewExtension taken from providers, then hands it to a members injector for
 * its remaining fields before returning it. Each get() call produces a new widget.
 */
package de.eltetro.news.sections.view;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SectionViewExtensionFactory implements Factory {
    private final MembersInjector<SectionEmptyWidget> membersInjector;
    private final Provider<LayoutInflater> layoutInflaterProvider;
    private final Provider<SectionEmptyViewExtension> emptyViewExtensionProvider;

    @Override
    public Object get(){
        return newSectionViewExtension();
    }

    /**
     * The null checks run only when assertions are enabled.
     */
    public SectionViewExtensionFactory(MembersInjector<SectionEmptyWidget> membersInjector, Provider<LayoutInflater> layoutInflaterProvider, Provider<SectionEmptyViewExtension> emptyViewExtensionProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert layoutInflaterProvider != null;
        this.layoutInflaterProvider = layoutInflaterProvider;
        assert emptyViewExtensionProvider != null;
        this.emptyViewExtensionProvider = emptyViewExtensionProvider;
    }

    /**
     * Constructor arguments are supplied first, so field injection runs on a fully built widget;
     * MembersInjectors.injectMembers then returns that same widget.
     */
    public SectionEmptyWidget newSectionViewExtension() {
        return MembersInjectors.injectMembers(membersInjector, new SectionEmptyWidget(layoutInflaterProvider.get(), emptyViewExtensionProvider.get()));
    }

    public static Factory<SectionEmptyWidget> create(MembersInjector<SectionEmptyWidget> membersInjector, Provider<LayoutInflater> layoutInflaterProvider, Provider<SectionEmptyViewExtension> emptyViewExtensionProvider) {
        return new SectionViewExtensionFactory(membersInjector, layoutInflaterProvider, emptyViewExtensionProvider);
    }
}
