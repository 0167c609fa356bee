/*
 * Fills a SectionStatisticsWidget's presenter and extension fields from two providers, fetched in
 * that order on every injectMembers call.
 */
package de.eltetro.news.statistics.view;

import dagger.MembersInjector;

import de.eltetro.news.statistics.presenter.SectionStatisticsWidgetPresenter;

import javax.inject.Provider;

public final class SectionsStatisticsWidgetMembersInjector implements MembersInjector<SectionStatisticsWidget> {
  private final Provider<SectionStatisticsWidgetPresenter> presenterProvider;

  private final Provider<SectionsStatisticsViewExtension> extensionProvider;

  /**
   * These null checks are assertions only; otherwise a null provider fails inside injectMembers.
   */
  public SectionsStatisticsWidgetMembersInjector(Provider<SectionStatisticsWidgetPresenter> presenterProvider, Provider<SectionsStatisticsViewExtension> extensionProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert extensionProvider != null;
    this.extensionProvider = extensionProvider;
  }

  /**
   * Same as calling the constructor.
   */
  public static MembersInjector<SectionStatisticsWidget> create(Provider<SectionStatisticsWidgetPresenter> presenterProvider, Provider<SectionsStatisticsViewExtension> extensionProvider) {  
    return new SectionsStatisticsWidgetMembersInjector(presenterProvider, extensionProvider);
  }

  @Override
  public void injectMembers(SectionStatisticsWidget instance) {  
    // Guards against null before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is fetched first; if extensionProvider then throws, the widget keeps its new
    // presenter but gets no new extension.
    instance.presenter = presenterProvider.get();
    instance.extension = extensionProvider.get();
  }
}
