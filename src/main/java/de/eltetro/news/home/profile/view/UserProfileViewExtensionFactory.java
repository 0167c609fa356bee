/*
 * Enum with a single constant used as a factory: create always returns INSTANCE, and each get()
 * builds a new UserProfileViewExtension with its no-argument constructor.
 */
package de.eltetro.news.home.profile.view;

import dagger.internal.Factory;

public enum UserProfileViewExtensionFactory implements Factory<UserProfileViewExtension> {
  INSTANCE;

  @Override
  public UserProfileViewExtension get() {
    return new UserProfileViewExtension();
  }

  public static Factory<UserProfileViewExtension> create() {
    return INSTANCE;
  }
}
