/*
 * Uses the single enum constant as the factory for ActivityLifecycleTracker. create() always
 * returns it, and get() builds a new tracker on each call.
 */
package de.eltetro.news.tracking;

import dagger.internal.Factory;

public enum ActivityLifecycleTrackerFactory implements Factory<ActivityLifecycleTracker> {
    INSTANCE;

    /**
     * Provides a factory for {@link ActivityLifecycleTracker}.
     */
    public static Factory<ActivityLifecycleTracker> create() {
        return INSTANCE;
    }

    @Override
    public ActivityLifecycleTracker get() {
        return new ActivityLifecycleTracker();
    }
}
