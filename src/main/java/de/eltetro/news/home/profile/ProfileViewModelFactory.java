package de.eltetro.news.home.profile;

/**
 * This class builds a SectionWidgetDataProvider. sectionProvider supplies a FavoriteWidgetFactory
 * and sectionListProvider a SectionWidgetFactory.
 */
public final class ProfileViewModelFactory implements b.a.a_2 {
  private final javax.inject.Provider<de.eltetro.news.sections.FavoriteWidgetFactory> sectionProvider;
  private final javax.inject.Provider<de.eltetro.news.sections.SectionWidgetFactory> sectionListProvider;
  
  @Override
  public Object get() {  
    return create();
  }
  
  public ProfileViewModelFactory(javax.inject.Provider<de.eltetro.news.sections.FavoriteWidgetFactory> sectionProvider, javax.inject.Provider<de.eltetro.news.sections.SectionWidgetFactory> sectionListProvider) {  
    assert sectionProvider != null;
    this.sectionProvider = sectionProvider;
    assert sectionListProvider != null;
    this.sectionListProvider = sectionListProvider;
  }
  
  /**
   * Both providers are queried on every call, sectionProvider first. No result is cached.
   */
  public de.eltetro.news.home.profile.SectionWidgetDataProvider create(){  
    return new de.eltetro.news.home.profile.SectionWidgetDataProvider(sectionProvider.get(), sectionListProvider.get());
  }
  
  public static b.a.a_2<de.eltetro.news.home.profile.SectionWidgetDataProvider> create(javax.inject.Provider<de.eltetro.news.sections.FavoriteWidgetFactory> sectionProvider, javax.inject.Provider<de.eltetro.news.sections.SectionWidgetFactory> sectionListProvider) {  
    return new ProfileViewModelFactory(sectionProvider, sectionListProvider);
  }
}
