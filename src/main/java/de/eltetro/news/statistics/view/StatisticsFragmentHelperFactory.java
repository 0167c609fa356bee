/*
 * Builds StatisticsViewExtension through its constructor, with no field-injection step, from a
 * StatisticsSpanHolder, a BaseActivity and the TitleWidget provider itself. The first two are
 * resolved on each get(), while the title widget is handed over as a Provider, so resolving it is
 * up to the extension.
 */
package de.eltetro.news.statistics.view;

import dagger.internal.Factory;

import de.eltetro.news.common.view.BaseActivity;
import de.eltetro.news.common.view.widget.titlewidget.TitleWidget;

import javax.inject.Provider;

public final class StatisticsFragmentHelperFactory implements Factory<StatisticsViewExtension> {
  /**
   * Supplies the StatisticsSpanHolder passed as the extension's first constructor argument.
   */
  private final Provider<StatisticsSpanHolder> viewProvider;

  private final Provider<BaseActivity> activityProvider;

  private final Provider<TitleWidget> titleWidgetProvider;

  public StatisticsFragmentHelperFactory(Provider<StatisticsSpanHolder> viewProvider, Provider<BaseActivity> activityProvider, Provider<TitleWidget> titleWidgetProvider) {  
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert titleWidgetProvider != null;
    this.titleWidgetProvider = titleWidgetProvider;
  }

  @Override
  public StatisticsViewExtension get() {  
    // titleWidgetProvider is passed unresolved, so no TitleWidget is requested during this call.
    // viewProvider and activityProvider are called in argument order.
    return new StatisticsViewExtension(viewProvider.get(), activityProvider.get(), titleWidgetProvider);
  }

  /**
   * Equivalent to the constructor.
   */
  public static Factory<StatisticsViewExtension> create(Provider<StatisticsSpanHolder> viewProvider, Provider<BaseActivity> activityProvider, Provider<TitleWidget> titleWidgetProvider) {  
    return new StatisticsFragmentHelperFactory(viewProvider, activityProvider, titleWidgetProvider);
  }
}
