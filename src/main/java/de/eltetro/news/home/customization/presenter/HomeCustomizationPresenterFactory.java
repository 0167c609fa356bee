package de.eltetro.news.home.customization.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomeCustomizationPresenterFactory implements Factory {
  private final MembersInjector<de.eltetro.news.home.customization.presenter.HomeCustomizationPresenter> membersInjector;
  
  @Override
  public Object get() {  
    return create();
  }
  
  public HomeCustomizationPresenterFactory(MembersInjector<de.eltetro.news.home.customization.presenter.HomeCustomizationPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
  
  /**
   * The presenter is built with its no-argument constructor, then passed with membersInjector to
   * MembersInjectors.injectMembers, whose result is returned. Its fields are not set in this class.
   */
  public de.eltetro.news.home.customization.presenter.HomeCustomizationPresenter create(){  
    return MembersInjectors.injectMembers(membersInjector, new de.eltetro.news.home.customization.presenter.HomeCustomizationPresenter());
  }
  
  public static Factory<de.eltetro.news.home.customization.presenter.HomeCustomizationPresenter> create(MembersInjector<de.eltetro.news.home.customization.presenter.HomeCustomizationPresenter> membersInjector) {  
    return new HomeCustomizationPresenterFactory(membersInjector);
  }
}
