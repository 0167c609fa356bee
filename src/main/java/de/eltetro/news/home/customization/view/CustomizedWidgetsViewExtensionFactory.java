/*
 * Produces CustomizedWidgetsViewExtension objects from six providers. The static create(...)
 * builds the factory, and each get() delegates to create(), which reads one value from every
 * provider and passes them by position to the constructor. The factory holds only the providers
 * and keeps no built extension between calls.
 */
package de.eltetro.news.home.customization.view;

import dagger.internal.Factory;

public final class CustomizedWidgetsViewExtensionFactory implements Factory {
  private final javax.inject.Provider<de.eltetro.news.home.customization.view.CustomizedWidgetsAdapter> hostProvider;
  private final javax.inject.Provider<de.eltetro.news.common.bus.DefaultEvent> adapterProvider;
  private final javax.inject.Provider<de.eltetro.news.data.bus.EventBusManager> settingsProvider;
  private final javax.inject.Provider<de.eltetro.news.common.view.ItemTouchHelperFactory> customizedWidgetsViewProvider;
  private final javax.inject.Provider<android.content.res.Resources> resourcesProvider;
  private final javax.inject.Provider<de.eltetro.news.common.resolution.SnackbarHelper> resolutionProvider;
  
  @Override
  public Object get() {  
    return create();
  }
  
  public CustomizedWidgetsViewExtensionFactory(javax.inject.Provider<de.eltetro.news.home.customization.view.CustomizedWidgetsAdapter> hostProvider, javax.inject.Provider<de.eltetro.news.common.bus.DefaultEvent> adapterProvider, javax.inject.Provider<de.eltetro.news.data.bus.EventBusManager> settingsProvider, javax.inject.Provider<de.eltetro.news.common.view.ItemTouchHelperFactory> customizedWidgetsViewProvider, javax.inject.Provider<android.content.res.Resources> resourcesProvider, javax.inject.Provider<de.eltetro.news.common.resolution.SnackbarHelper> resolutionProvider) {  
    // Each null check is an assert and is enforced only when assertions are enabled; otherwise a
    // null provider fails later, at its get() call in create().
    assert hostProvider != null;
    this.hostProvider = hostProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert customizedWidgetsViewProvider != null;
    this.customizedWidgetsViewProvider = customizedWidgetsViewProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert resolutionProvider != null;
    this.resolutionProvider = resolutionProvider;
  }
  
  public de.eltetro.news.home.customization.view.CustomizedWidgetsViewExtension create(){  
    // Arguments are passed by position, so the field names do not decide the wiring: hostProvider
    // yields the CustomizedWidgetsAdapter, adapterProvider the DefaultEvent, settingsProvider the
    // EventBusManager, customizedWidgetsViewProvider the ItemTouchHelperFactory and
    // resolutionProvider the SnackbarHelper. All six types differ, so a swapped argument fails to
    // compile.
    return new de.eltetro.news.home.customization.view.CustomizedWidgetsViewExtension(hostProvider.get(), adapterProvider.get(), settingsProvider.get(), customizedWidgetsViewProvider.get(), resourcesProvider.get(), resolutionProvider.get());
  }
  
  public static Factory<de.eltetro.news.home.customization.view.CustomizedWidgetsViewExtension> create(javax.inject.Provider<de.eltetro.news.home.customization.view.CustomizedWidgetsAdapter> hostProvider, javax.inject.Provider<de.eltetro.news.common.bus.DefaultEvent> adapterProvider, javax.inject.Provider<de.eltetro.news.data.bus.EventBusManager> settingsProvider, javax.inject.Provider<de.eltetro.news.common.view.ItemTouchHelperFactory> customizedWidgetsViewProvider, javax.inject.Provider<android.content.res.Resources> resourcesProvider, javax.inject.Provider<de.eltetro.news.common.resolution.SnackbarHelper> resolutionProvider) {  
    return new CustomizedWidgetsViewExtensionFactory(hostProvider, adapterProvider, settingsProvider, customizedWidgetsViewProvider, resourcesProvider, resolutionProvider);
  }
}
