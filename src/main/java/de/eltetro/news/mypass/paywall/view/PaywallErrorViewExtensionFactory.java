/*
 * A single enum constant acts as the factory. create always returns INSTANCE, while each get call
 * builds a new PaywallErrorViewExtension with no arguments.
 */
package de.eltetro.news.mypass.paywall.view;

import dagger.internal.Factory;

public enum PaywallErrorViewExtensionFactory implements Factory<PaywallErrorViewExtension> {
  INSTANCE;

  @Override
  public PaywallErrorViewExtension get() {
    return new PaywallErrorViewExtension();
  }

  public static Factory<PaywallErrorViewExtension> create() {    return INSTANCE;
  }
}
