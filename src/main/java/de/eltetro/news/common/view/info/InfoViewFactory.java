package de.eltetro.news.common.view.info;

public final class InfoViewFactory implements b.a.a_2 {
  private final b.a_2<InfoView> membersInjector;

  @Override
  public Object get() {
    return createInfoView();
  }

  public InfoViewFactory(b.a_2<InfoView> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * InfoView takes no constructor arguments; anything else it needs must come through the
   * membersInjector.
   */
  public InfoView createInfoView() {
    return b.a.b_2.a(
        membersInjector, new InfoView());
  }

  public static b.a.a_2<InfoView> create(
      b.a_2<InfoView> membersInjector) {
    return new InfoViewFactory(membersInjector);
  }
}
