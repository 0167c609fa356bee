package de.eltetro.news.home.customization.presenter;

public final class HomeCustomizationPresenterFactory implements b.a.a_2 {
  private final b.a_2<de.eltetro.news.home.customization.presenter.HomeCustomizationPresenter> membersInjector;
  
  @Override
  public Object get() {  
    return create();
  }
  
  public HomeCustomizationPresenterFactory(b.a_2<de.eltetro.news.home.customization.presenter.HomeCustomizationPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
  
  /**
   * The presenter is built with its no-argument constructor, then passed with membersInjector to
   * b.a.b_2.a, whose result is returned. Its fields are not set in this class.
   */
  public de.eltetro.news.home.customization.presenter.HomeCustomizationPresenter create(){  
    return b.a.b_2.a(membersInjector, new de.eltetro.news.home.customization.presenter.HomeCustomizationPresenter());
  }
  
  public static b.a.a_2<de.eltetro.news.home.customization.presenter.HomeCustomizationPresenter> create(b.a_2<de.eltetro.news.home.customization.presenter.HomeCustomizationPresenter> membersInjector) {  
    return new HomeCustomizationPresenterFactory(membersInjector);
  }
}
