/*
 * A single enum constant serves as a stateless factory whose every get or create returns a new
 * VastTagBuilder.
 */
package de.eltetro.news.common.ads;

import dagger.internal.Factory;

public enum AdHelperFactory implements Factory {
    INSTANCE;

    @Override
    public Object get() {
        return this.create();
    }

    public VastTagBuilder create() {
        return new VastTagBuilder();
    }

    public static Factory<VastTagBuilder> instance() {
        return INSTANCE;
    }
}
