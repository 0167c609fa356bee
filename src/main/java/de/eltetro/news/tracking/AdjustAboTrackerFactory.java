/*
 * Exposes one enum constant as the AdjustAboTracker factory. create() always returns it, and get()
 * constructs a fresh tracker per call.
 */
package de.eltetro.news.tracking;

import dagger.internal.Factory;

public enum AdjustAboTrackerFactory implements Factory<AdjustAboTracker> {
    INSTANCE;

    /**
     * Provides a factory for {@link AdjustAboTracker}.
     */
    public static Factory<AdjustAboTracker> create() {
        return INSTANCE;
    }

    @Override
    public AdjustAboTracker get() {
        return new AdjustAboTracker();
    }
}
