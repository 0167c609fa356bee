/*
 * Builds AboutTheAppPresenter objects in two phases. First the constructor receives a BaseContext,
 * a ContentNavigator, a MypassResetClickCounter and a MypassProductRepository. Then the members
 * injector fills the presenter's injected fields. The static create and the constructor keep the
 * five collaborators, and each get builds a new presenter through createInstance.
 */
package de.eltetro.news.preferences.about_the_app.presenter;

import de.eltetro.news.BaseContext;
import de.eltetro.news.common.ContentNavigator;
import de.eltetro.news.data.mypass.MypassProductRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AboutTheAppPresenterFactory implements Factory<AboutTheAppPresenter> {
  private final MembersInjector<AboutTheAppPresenter> membersInjector;

  private final Provider<BaseContext> contextProvider;

  private final Provider<ContentNavigator> settingsProvider;

  private final Provider<MypassResetClickCounter> busProvider;

  private final Provider<MypassProductRepository> mypassProvider;

  @Override
  public AboutTheAppPresenter get() {
    return createInstance();
  }

  public AboutTheAppPresenterFactory(
      MembersInjector<AboutTheAppPresenter> membersInjector,
      Provider<BaseContext> contextProvider,
      Provider<ContentNavigator> settingsProvider,
      Provider<MypassResetClickCounter> busProvider,
      Provider<MypassProductRepository> mypassProvider) {
    // Assertions guard against null only when Java assertions are enabled. Without them, a null
    // provider is kept and only fails once createInstance calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert mypassProvider != null;
    this.mypassProvider = mypassProvider;
  }

  public AboutTheAppPresenter createInstance() {
    // The four providers are asked in constructor argument order, and members are injected only
    // after the constructor returns. The constructor therefore cannot use field-injected values.
    // Adding a constructor parameter means changing the field list, constructor, create and this
    // call together.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AboutTheAppPresenter(
            contextProvider.get(), settingsProvider.get(), busProvider.get(), mypassProvider.get()));
  }

  public static Factory<AboutTheAppPresenter> create(
      MembersInjector<AboutTheAppPresenter> membersInjector,
      Provider<BaseContext> contextProvider,
      Provider<ContentNavigator> settingsProvider,
      Provider<MypassResetClickCounter> busProvider,
      Provider<MypassProductRepository> mypassProvider) {
    return new AboutTheAppPresenterFactory(
        membersInjector, contextProvider, settingsProvider, busProvider, mypassProvider);
  }
}
