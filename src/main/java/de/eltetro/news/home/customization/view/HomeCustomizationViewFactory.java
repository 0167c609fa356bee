package de.eltetro.news.home.customization.view;

/**
 * Builds a CustomizedWidgetsAdapter. adapterProvider supplies a DefaultEvent, not an adapter.
 */
public final class HomeCustomizationViewFactory implements b.a.a_2 {
  private final b.a_2<de.eltetro.news.home.customization.view.CustomizedWidgetsAdapter> membersInjector;
  private final javax.inject.Provider<android.view.LayoutInflater> layoutInflaterProvider;
  private final javax.inject.Provider<de.eltetro.news.common.bus.DefaultEvent> adapterProvider;
  
  @Override
  public Object get() {  
    return create();
  }
  
  /**
   * Null providers are caught here only with assertions on.
   */
  public HomeCustomizationViewFactory(b.a_2<de.eltetro.news.home.customization.view.CustomizedWidgetsAdapter> membersInjector, javax.inject.Provider<android.view.LayoutInflater> layoutInflaterProvider, javax.inject.Provider<de.eltetro.news.common.bus.DefaultEvent> adapterProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert layoutInflaterProvider != null;
    this.layoutInflaterProvider = layoutInflaterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }
  
  public de.eltetro.news.home.customization.view.CustomizedWidgetsAdapter create(){  
    // The constructor arguments come from the two providers. The built adapter is then passed with
    // membersInjector to b.a.b_2.a, and that call's result is what callers receive.
    return b.a.b_2.a(membersInjector, new de.eltetro.news.home.customization.view.CustomizedWidgetsAdapter(layoutInflaterProvider.get(), adapterProvider.get()));
  }
  
  public static b.a.a_2<de.eltetro.news.home.customization.view.CustomizedWidgetsAdapter> create(b.a_2<de.eltetro.news.home.customization.view.CustomizedWidgetsAdapter> membersInjector, javax.inject.Provider<android.view.LayoutInflater> layoutInflaterProvider, javax.inject.Provider<de.eltetro.news.common.bus.DefaultEvent> adapterProvider) {  
    return new HomeCustomizationViewFactory(membersInjector, layoutInflaterProvider, adapterProvider);
  }
}
