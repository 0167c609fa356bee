/*
 * Field-injects a HomeFragment. injectMembers() rejects a null fragment, then writes its
 * baseActivity and homeViewExtension fields directly from the two providers, so both fields must
 * stay non-private and keep these names and types. The constructor and create() only store the
 * providers, and nothing is requested from them until injection runs.
 */
package de.eltetro.news.home.view;

import dagger.MembersInjector;

import de.eltetro.news.common.view.BaseActivity;

import javax.inject.Provider;

public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<BaseActivity> baseActivityProvider;

  private final Provider<HomeViewExtension> homeViewExtensionProvider;

  public HomeFragmentMembersInjector(
      Provider<BaseActivity> baseActivityProvider,
      Provider<HomeViewExtension> homeViewExtensionProvider) {
    assert baseActivityProvider != null;
    this.baseActivityProvider = baseActivityProvider;
    assert homeViewExtensionProvider != null;
    this.homeViewExtensionProvider = homeViewExtensionProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns the object as the
   * MembersInjector interface.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<BaseActivity> baseActivityProvider,
      Provider<HomeViewExtension> homeViewExtensionProvider) {
    return new HomeFragmentMembersInjector(baseActivityProvider, homeViewExtensionProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are queried on each injectMembers() call. If baseActivityProvider throws,
    // homeViewExtension is left untouched.
    instance.baseActivity = baseActivityProvider.get();
    instance.homeViewExtension = homeViewExtensionProvider.get();
  }
}
