/*
 * Produces a LoginPresenter by constructing it with five dependencies and then running a
 * MembersInjector on it before returning. get() fetches a MypassProductRepository, a
 * MypassWebViewClient, a MultiTracker, a ContentNavigator and a BaseActivity from its providers in
 * that order and passes them to the constructor. It then hands the result to
 * MembersInjectors.injectMembers, which fills any injected members and returns the same object.
 */
package de.eltetro.news.mypass.login;

import de.eltetro.news.common.ContentNavigator;
import de.eltetro.news.common.view.BaseActivity;
import de.eltetro.news.data.mypass.MypassProductRepository;
import de.eltetro.news.data.mypass.MypassWebViewClient;
import de.eltetro.news.tracking.MultiTracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;
  private final Provider<MypassProductRepository> myPassProvider;
  /**
   * Supplies the MypassWebViewClient, the second constructor argument.
   */
  private final Provider<MypassWebViewClient> sessionProvider;
  /**
   * Supplies the MultiTracker passed third to the constructor.
   */
  private final Provider<MultiTracker> loginServiceProvider;
  private final Provider<ContentNavigator> commonProvider;
  /**
   * The presenter takes a BaseActivity, so each presenter is tied to whichever activity this
   * provider yields when get() runs.
   */
  private final Provider<BaseActivity> activityProvider;

  public LoginPresenterFactory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<MypassProductRepository> myPassProvider,
      Provider<MypassWebViewClient> sessionProvider,
      Provider<MultiTracker> loginServiceProvider,
      Provider<ContentNavigator> commonProvider,
      Provider<BaseActivity> activityProvider) {
    // These checks are active only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert myPassProvider != null;
    this.myPassProvider = myPassProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert loginServiceProvider != null;
    this.loginServiceProvider = loginServiceProvider;
    assert commonProvider != null;
    this.commonProvider = commonProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public LoginPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new LoginPresenter(
            myPassProvider.get(),
            sessionProvider.get(),
            loginServiceProvider.get(),
            commonProvider.get(),
            activityProvider.get()));
  }

  /**
   * Forwards its arguments unchanged to the constructor. All six parameter types differ, so a
   * misordered call fails to compile.
   */
  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<MypassProductRepository> myPassProvider,
      Provider<MypassWebViewClient> sessionProvider,
      Provider<MultiTracker> loginServiceProvider,
      Provider<ContentNavigator> commonProvider,
      Provider<BaseActivity> activityProvider) {
    return new LoginPresenterFactory(
        membersInjector,
        myPassProvider,
        sessionProvider,
        loginServiceProvider,
        commonProvider,
        activityProvider);
  }
}
