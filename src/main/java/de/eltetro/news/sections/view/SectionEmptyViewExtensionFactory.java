/*
 * Enum singleton factory that builds a new SectionEmptyViewExtension, with no dependencies, on
 * every get() call; create returns the shared INSTANCE.
 */
package de.eltetro.news.sections.view;

import dagger.internal.Factory;

public enum SectionEmptyViewExtensionFactory implements Factory {
    INSTANCE;

    @Override
    public Object get() {
        return newSectionEmptyViewExtension();
    }

    public SectionEmptyViewExtension newSectionEmptyViewExtension() {
        return new SectionEmptyViewExtension();
    }

    public static Factory<SectionEmptyViewExtension> create() {
        return INSTANCE;
    }
}
