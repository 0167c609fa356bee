/*
 * Builds a WidgetListStore on each get() call from a PreferencesWidgetStore and a
 * SingletonEventBus. It then runs the stored MembersInjector on the result, so injected fields are
 * set before return. The PreferencesWidgetStore type is the one that SettingsModuleFactory
 * supplies.
 */
package de.eltetro.news.data.customization;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.eltetro.news.data.bus.SingletonEventBus;

import javax.inject.Provider;

public final class CustomizationFactory implements Factory<WidgetListStore> {
  private final MembersInjector<WidgetListStore> feedProvider;

  public CustomizationFactory(MembersInjector<WidgetListStore> feedProvider,
      Provider<PreferencesWidgetStore> themeProvider,
      Provider<SingletonEventBus> managerProvider) {
    assert feedProvider != null;
    this.feedProvider = feedProvider;
    assert themeProvider != null;
    this.themeProvider = themeProvider;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
  }

  @Override
  public WidgetListStore get() {
    // Constructor injection happens first and member injection second, so injected members see a
    // fully constructed object, and that same instance is returned.
    return MembersInjectors.injectMembers(feedProvider,
        new WidgetListStore(themeProvider.get(), managerProvider.get()));
  }

  private final Provider<PreferencesWidgetStore> themeProvider;

  private final Provider<SingletonEventBus> managerProvider;

  public static Factory<WidgetListStore> create(MembersInjector<WidgetListStore> feedProvider,
      Provider<PreferencesWidgetStore> themeProvider,
      Provider<SingletonEventBus> managerProvider) {
    return new CustomizationFactory(feedProvider, themeProvider, managerProvider);
  }
}
