/*
 * A single shared factory instance whose get() builds a fresh MediaCenterDataProvider, with no
 * arguments, on every call; create() returns INSTANCE.
 */
package de.eltetro.news.mediacenter.presenter;

import dagger.internal.Factory;

public enum MediaCenterSingletonFactory implements Factory<MediaCenterDataProvider> {
    INSTANCE;

    @Override
    public MediaCenterDataProvider get() {
        return new MediaCenterDataProvider();
    }


    public static Factory<MediaCenterDataProvider> create() {
        return INSTANCE;
    }
}
