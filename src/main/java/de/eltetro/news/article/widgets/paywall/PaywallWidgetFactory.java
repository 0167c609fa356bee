/*
 * Builds PaywallWidget objects for Dagger: create pulls a view extension, a presenter and an
 * inflater from their providers, constructs the widget, then runs the members injector over it
 * before returning. The static create method only stores the four collaborators in a new factory.
 */
package de.eltetro.news.article.widgets.paywall;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import de.eltetro.news.article.widgets.paywall.presenter.PaywallPresenter;
import de.eltetro.news.article.widgets.paywall.view.PaywallWidgetViewExtension;

import javax.inject.Provider;

public final class PaywallWidgetFactory implements Factory {
  private final MembersInjector<PaywallWidget> injector;
  private final Provider<PaywallWidgetViewExtension> viewProvider;
  private final Provider<PaywallPresenter> presenterProvider;
  private final Provider<LayoutInflater> inflaterProvider;

  @Override public Object get() {
    return create();
  }

  public PaywallWidgetFactory(MembersInjector<PaywallWidget> injector,
      Provider<PaywallWidgetViewExtension> viewProvider,
      Provider<PaywallPresenter> presenterProvider,
      Provider<LayoutInflater> inflaterProvider) {
    // These null checks are Java assertions and only run when assertions are enabled; otherwise a
    // null provider fails later inside create.
    assert injector != null;
    this.injector = injector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert inflaterProvider != null;
    this.inflaterProvider = inflaterProvider;
  }

  public PaywallWidget create() {
    // Provider values go in view, presenter, inflater order to match the constructor; member
    // injection runs afterwards, so injected members are unset while the constructor runs.
    return MembersInjectors.injectMembers(injector, new PaywallWidget(viewProvider.get(), presenterProvider.get(), inflaterProvider.get()));
  }

  public static Factory<PaywallWidget> create(MembersInjector<PaywallWidget> injector,
      Provider<PaywallWidgetViewExtension> viewProvider,
      Provider<PaywallPresenter> presenterProvider,
      Provider<LayoutInflater> inflaterProvider) {
    return new PaywallWidgetFactory(injector, viewProvider, presenterProvider, inflaterProvider);
  }
}
