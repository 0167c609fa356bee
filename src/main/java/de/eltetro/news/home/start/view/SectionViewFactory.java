package de.eltetro.news.home.start.view;

import android.view.LayoutInflater;

import javax.inject.Provider;

/**
 * Builds a SeparatorWidgetView. Every get() constructs a new one from a fresh
 * layoutInflaterProvider.get().
 */
public final class SectionViewFactory implements b.a.a_2 {
  private final b.a_2<SeparatorWidgetView> membersInjector;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  @Override
  public Object get() {
    return createView();
  }
  public SectionViewFactory(
      b.a_2<SeparatorWidgetView> membersInjector,
      Provider<LayoutInflater> layoutInflaterProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert layoutInflaterProvider != null;
    this.layoutInflaterProvider = layoutInflaterProvider;
  }

  public SeparatorWidgetView createView() {
    // Callers receive the result of b.a.b_2.a applied to membersInjector and the new view.
    return b.a.b_2.a(
        membersInjector,
        new SeparatorWidgetView(layoutInflaterProvider.get()));
  }

  public static b.a.a_2<SeparatorWidgetView> create(
      b.a_2<SeparatorWidgetView> membersInjector,
      Provider<LayoutInflater> layoutInflaterProvider) {
    return new SectionViewFactory(membersInjector, layoutInflaterProvider);
  }
}
