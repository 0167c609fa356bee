/*
 * Builds CustomizedWidgetsAdapter objects in two stages: constructor arguments from a
 * LayoutInflater provider and a DefaultEvent provider, then field injection through the stored
 * MembersInjector. get() delegates to create(), so every request repeats both stages.
 */
package de.eltetro.news.home.customization.view;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomeCustomizationViewFactory implements Factory {
  /**
   * Injector for the adapter's injectable fields; it runs after construction, so the adapter's
   * constructor cannot rely on those fields being set.
   */
  private final MembersInjector<de.eltetro.news.home.customization.view.CustomizedWidgetsAdapter> membersInjector;
  private final javax.inject.Provider<android.view.LayoutInflater> layoutInflaterProvider;
  private final javax.inject.Provider<de.eltetro.news.common.bus.DefaultEvent> adapterProvider;
  
  @Override
  public Object get() {  
    return create();
  }
  
  public HomeCustomizationViewFactory(MembersInjector<de.eltetro.news.home.customization.view.CustomizedWidgetsAdapter> membersInjector, javax.inject.Provider<android.view.LayoutInflater> layoutInflaterProvider, javax.inject.Provider<de.eltetro.news.common.bus.DefaultEvent> adapterProvider) {  
    // These asserts check the injector and the providers only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert layoutInflaterProvider != null;
    this.layoutInflaterProvider = layoutInflaterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }
  
  public de.eltetro.news.home.customization.view.CustomizedWidgetsAdapter create(){  
    // The constructor arguments come from the two providers. The built adapter is then passed with
    // membersInjector to MembersInjectors.injectMembers, and that call's result is what callers receive.
    return MembersInjectors.injectMembers(membersInjector, new de.eltetro.news.home.customization.view.CustomizedWidgetsAdapter(layoutInflaterProvider.get(), adapterProvider.get()));
  }
  
  /**
   * Static entry point that wraps the injector and the providers; it does not build an adapter
   * itself.
   */
  public static Factory<de.eltetro.news.home.customization.view.CustomizedWidgetsAdapter> create(MembersInjector<de.eltetro.news.home.customization.view.CustomizedWidgetsAdapter> membersInjector, javax.inject.Provider<android.view.LayoutInflater> layoutInflaterProvider, javax.inject.Provider<de.eltetro.news.common.bus.DefaultEvent> adapterProvider) {  
    return new HomeCustomizationViewFactory(membersInjector, layoutInflaterProvider, adapterProvider);
  }
}
