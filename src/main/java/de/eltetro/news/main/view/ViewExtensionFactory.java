/*
 * A stateless enum singleton whose get() returns a new DrawerToggleFactory every call; create()
 * hands out that single instance.
 */
package de.eltetro.news.main.view;

import dagger.internal.Factory;

public enum ViewExtensionFactory implements Factory<DrawerToggleFactory> {
    INSTANCE;

    @Override
    public DrawerToggleFactory get() {
        return new DrawerToggleFactory();
    }

    public static Factory<DrawerToggleFactory> create() {
        return INSTANCE;
    }
}
