/*
 * Completes an already constructed AuthorStatisticsWidget by writing its extension and presenter
 * fields, each taken from its own provider on every injectMembers call.
 */
package de.eltetro.news.statistics.author.view;

import dagger.MembersInjector;

import de.eltetro.news.statistics.author.presenter.AuthorStatisticsWidgetPresenter;

import javax.inject.Provider;

public final class AuthorStatisticsWidgetMembersInjector implements MembersInjector<AuthorStatisticsWidget> {
  private final Provider<AuthorStatisticsWidgetExtension> extensionProvider;

  private final Provider<AuthorStatisticsWidgetPresenter> presenterProvider;

  /**
   * These checks are assertions, so with assertions off a null provider surfaces only as a
   * NullPointerException inside injectMembers.
   */
  public AuthorStatisticsWidgetMembersInjector(Provider<AuthorStatisticsWidgetExtension> extensionProvider, Provider<AuthorStatisticsWidgetPresenter> presenterProvider) {  
    assert extensionProvider != null;
    this.extensionProvider = extensionProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuthorStatisticsWidget> create(Provider<AuthorStatisticsWidgetExtension> extensionProvider, Provider<AuthorStatisticsWidgetPresenter> presenterProvider) {  
    return new AuthorStatisticsWidgetMembersInjector(extensionProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AuthorStatisticsWidget instance) {  
    // The null check comes first, so neither provider is invoked for a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The extension is fetched and assigned before the presenter. If presenterProvider throws, the
    // widget is left with its new extension and its previous presenter value.
    instance.extension = extensionProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
