/*
 * A single enum constant acts as the factory. create always returns INSTANCE, while each get call
 * builds a new PaywallSuccessViewExtension with no arguments.
 */
package de.eltetro.news.mypass.paywall.view;

import dagger.internal.Factory;

public enum PaywallSuccessViewExtensionFactory implements Factory<PaywallSuccessViewExtension> {
  INSTANCE;

  @Override
  public PaywallSuccessViewExtension get() {
    return new PaywallSuccessViewExtension();
  }

  public static Factory<PaywallSuccessViewExtension> create() {    return INSTANCE;
  }
}
