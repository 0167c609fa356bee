/*
 * Dagger factory that wraps the ConfigStore from its provider in a new ConfigChangeListener on
 * every get call; create is a static shortcut to the constructor.
 */
package de.eltetro.news.factory;

import dagger.internal.Factory;

import de.eltetro.news.data.config.ConfigStore;

import javax.inject.Provider;

public final class ConfigFactory implements Factory<ConfigChangeListener> {
  private final Provider<ConfigStore> configProvider;

  /**
   * The null check is an assert and runs only when assertions are enabled.
   */
  public ConfigFactory(Provider<ConfigStore> configProvider) {  
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public ConfigChangeListener get() {  
    return new ConfigChangeListener(configProvider.get());
  }

  public static Factory<ConfigChangeListener> create(Provider<ConfigStore> configProvider) {  
    return new ConfigFactory(configProvider);
  }
}
