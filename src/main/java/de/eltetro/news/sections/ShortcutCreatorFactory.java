/*
 * Creates a SectionBroadcaster from a BaseContext and an IntentFactory, both taken from providers
 * when get() is called, so each call yields a new broadcaster. create and the constructor only
 * store the two providers.
 */
package de.eltetro.news.sections;

import de.eltetro.news.BaseContext;
import de.eltetro.news.common.IntentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortcutCreatorFactory implements Factory<SectionBroadcaster> {
  private final Provider<BaseContext> baseContextProvider;
  private final Provider<IntentFactory> commonServicesProvider;

  public ShortcutCreatorFactory(Provider<BaseContext> baseContextProvider, Provider<IntentFactory> commonServicesProvider) {  
    assert baseContextProvider != null;
    this.baseContextProvider = baseContextProvider;
    assert commonServicesProvider != null;
    this.commonServicesProvider = commonServicesProvider;
  }

  @Override
  public SectionBroadcaster get() {  
    // The context is requested before the intent factory, as Java evaluates arguments left to
    // right; if the first provider throws, the second is never asked.
    return new SectionBroadcaster(baseContextProvider.get(), commonServicesProvider.get());
  }

  public static Factory<SectionBroadcaster> create(Provider<BaseContext> baseContextProvider, Provider<IntentFactory> commonServicesProvider) {  
    return new ShortcutCreatorFactory(baseContextProvider, commonServicesProvider);
  }
}
