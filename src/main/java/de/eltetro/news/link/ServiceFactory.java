/*
 * Enum singleton Dagger factory returning a new, argument-free UrlChecker from every get or create
 * call.
 */
package de.eltetro.news.link;

import dagger.internal.Factory;

public enum ServiceFactory implements Factory {
  INSTANCE;

  @Override public Object get() {
    return create();
  }

  public UrlChecker create() {
    return new UrlChecker();
  }

  public static Factory<UrlChecker> instance() {
    return (Factory<UrlChecker>) (Factory) INSTANCE;
  }
}
