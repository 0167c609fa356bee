/*
 * Creates a NavigationDrawerViewExtension on each get() from a BaseActivity, a DrawerToggleFactory
 * and a SectionIdMapper. Each is pulled from its provider and passed to the constructor in that
 * order.
 */
package de.eltetro.news.main.view;

import de.eltetro.news.common.view.BaseActivity;
import de.eltetro.news.main.presenter.SectionIdMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NavigationDrawerViewExtensionFactory implements Factory<NavigationDrawerViewExtension> {
    private final Provider<BaseActivity> activity;
    private final Provider<DrawerToggleFactory> viewExtension;
    private final Provider<SectionIdMapper> presenter;

    public NavigationDrawerViewExtensionFactory(Provider<BaseActivity> activity, Provider<DrawerToggleFactory> viewExtension, Provider<SectionIdMapper> presenter) {
        // Checked only with assertions enabled; otherwise a null provider fails at the first
        // get().
        assert activity != null;
        this.activity = activity;
        assert viewExtension != null;
        this.viewExtension = viewExtension;
        assert presenter != null;
        this.presenter = presenter;
    }

    @Override
    public NavigationDrawerViewExtension get() {
        // Java evaluates the arguments left to right, so the activity provider is queried before
        // the toggle factory and the mapper.
        return new NavigationDrawerViewExtension(activity.get(), viewExtension.get(), presenter.get());
    }

    public static Factory<NavigationDrawerViewExtension> create(Provider<BaseActivity> activity, Provider<DrawerToggleFactory> viewExtension, Provider<SectionIdMapper> presenter) {
        return new NavigationDrawerViewExtensionFactory(activity, viewExtension, presenter);
    }
}
