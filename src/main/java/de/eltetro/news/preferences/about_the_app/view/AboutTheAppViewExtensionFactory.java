/*
 * Supplies AboutTheAppViewExtension objects through a single-constant enum: instance() always
 * returns the one factory, and each get constructs a new extension.
 */
package de.eltetro.news.preferences.about_the_app.view;

import dagger.internal.Factory;

public enum AboutTheAppViewExtensionFactory implements Factory<AboutTheAppViewExtension> {
  INSTANCE;

  @Override
  public AboutTheAppViewExtension get() {
    return createInstance();
  }

  public AboutTheAppViewExtension createInstance() {
    return new AboutTheAppViewExtension();
  }

  public static Factory<AboutTheAppViewExtension> instance() {
    return INSTANCE;
  }
}
