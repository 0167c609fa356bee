/*
 * Holds one enum constant acting as a stateless factory; each get or create call returns a new
 * AdFactory.
 */
package de.eltetro.news.common.ads;

import dagger.internal.Factory;

public enum AdsSingletonFactory implements Factory {
    INSTANCE;

    @Override
    public Object get() {
        return this.create();
    }

    public AdFactory create() {
        return new AdFactory();
    }

    public static Factory<AdFactory> instance() {
        return INSTANCE;
    }
}
