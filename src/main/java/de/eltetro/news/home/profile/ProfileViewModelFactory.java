/*
 * Produces SectionWidgetDataProvider objects from a FavoriteWidgetFactory provider and a
 * SectionWidgetFactory provider; get() delegates to create(), which calls each provider once per
 * request.
 */
package de.eltetro.news.home.profile;

import dagger.internal.Factory;

public final class ProfileViewModelFactory implements Factory {
  private final javax.inject.Provider<de.eltetro.news.sections.FavoriteWidgetFactory> sectionProvider;
  private final javax.inject.Provider<de.eltetro.news.sections.SectionWidgetFactory> sectionListProvider;
  
  @Override
  public Object get() {  
    return create();
  }
  
  public ProfileViewModelFactory(javax.inject.Provider<de.eltetro.news.sections.FavoriteWidgetFactory> sectionProvider, javax.inject.Provider<de.eltetro.news.sections.SectionWidgetFactory> sectionListProvider) {  
    // Null providers are caught here only when assertions are enabled.
    assert sectionProvider != null;
    this.sectionProvider = sectionProvider;
    assert sectionListProvider != null;
    this.sectionListProvider = sectionListProvider;
  }
  
  public de.eltetro.news.home.profile.SectionWidgetDataProvider create(){  
    // sectionProvider supplies the FavoriteWidgetFactory and sectionListProvider the
    // SectionWidgetFactory; the two types differ, so swapping the arguments would not compile.
    return new de.eltetro.news.home.profile.SectionWidgetDataProvider(sectionProvider.get(), sectionListProvider.get());
  }
  
  public static Factory<de.eltetro.news.home.profile.SectionWidgetDataProvider> create(javax.inject.Provider<de.eltetro.news.sections.FavoriteWidgetFactory> sectionProvider, javax.inject.Provider<de.eltetro.news.sections.SectionWidgetFactory> sectionListProvider) {  
    return new ProfileViewModelFactory(sectionProvider, sectionListProvider);
  }
}
