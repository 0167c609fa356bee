/*
 * Builds ContentNavigator objects from a FragmentManager, a BaseActivity and an IntentFactory
 * supplied by three providers. The static create wraps the providers. Each get or create then
 * calls every provider once, left to right, and passes the results to a new ContentNavigator,
 * keeping nothing between calls.
 */
package de.eltetro.news.common;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;

import de.eltetro.news.common.view.BaseActivity;

import javax.inject.Provider;

public final class FragmentNavigatorFactory implements Factory {
    private final Provider<FragmentManager> fragmentManagerProvider;
    private final Provider<BaseActivity> activityProvider;
    private final Provider<IntentFactory> helperProvider;

    @Override
    public Object get() {
        return this.create();
    }

    public FragmentNavigatorFactory(Provider<FragmentManager> fragmentManagerProviderProvider, Provider<BaseActivity> activityProviderProvider, Provider<IntentFactory> helperProviderProvider) {
        assert fragmentManagerProviderProvider != null;
        this.fragmentManagerProvider = fragmentManagerProviderProvider;
        assert activityProviderProvider != null;
        this.activityProvider = activityProviderProvider;
        assert helperProviderProvider != null;
        this.helperProvider = helperProviderProvider;
    }

    /**
     * Nothing is kept, so two calls yield two navigators, each bound to whatever activity and
     * fragment manager the providers hand out at that time.
     */
    public ContentNavigator create() {
        return new ContentNavigator(this.fragmentManagerProvider.get(), this.activityProvider.get(), this.helperProvider.get());
    }

    public static Factory<ContentNavigator> create(Provider<FragmentManager> fragmentManagerProviderProvider, Provider<BaseActivity> activityProviderProvider, Provider<IntentFactory> helperProviderProvider) {
        return new FragmentNavigatorFactory(fragmentManagerProviderProvider, activityProviderProvider, helperProviderProvider);
    }
}
