/*
 * Creates a new VideoPosterPresenter on each call from four collaborators, a ContentNavigator, a
 * ConnectionChecker, a DefaultEvent and Android Resources, each read from its own provider at
 * creation time. No members injection is applied, so the presenter receives everything through its
 * constructor.
 */
package de.eltetro.news.article.widgets.video.presenter;

import android.content.res.Resources;

import dagger.internal.Factory;
import de.eltetro.news.common.ConnectionChecker;
import de.eltetro.news.common.ContentNavigator;
import de.eltetro.news.common.bus.DefaultEvent;

import javax.inject.Provider;

public final class VideoPresenterFactory implements Factory {
  private final Provider<ContentNavigator> configProvider;
  private final Provider<ConnectionChecker> commonProvider;
  private final Provider<DefaultEvent> helperProvider;
  private final Provider<Resources> resourcesProvider;

  @Override public Object get() {
    return create();
  }

  public VideoPresenterFactory(Provider<ContentNavigator> configProvider,
      Provider<ConnectionChecker> commonProvider, Provider<DefaultEvent> helperProvider,
      Provider<Resources> resourcesProvider) {
    // Null checks are assertions and are skipped unless enabled at run time.
    assert configProvider != null;
    this.configProvider = configProvider;
    assert commonProvider != null;
    this.commonProvider = commonProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  public VideoPosterPresenter create() {
    // The four providers are read in field order, navigator, connection checker, event, resources,
    // to match the constructor's parameters.
    return new VideoPosterPresenter(configProvider.get(), commonProvider.get(), helperProvider.get(), resourcesProvider.get());
  }

  public static Factory<VideoPosterPresenter> create(Provider<ContentNavigator> configProvider,
      Provider<ConnectionChecker> commonProvider, Provider<DefaultEvent> helperProvider,
      Provider<Resources> resourcesProvider) {
    return new VideoPresenterFactory(configProvider, commonProvider, helperProvider, resourcesProvider);
  }
}
