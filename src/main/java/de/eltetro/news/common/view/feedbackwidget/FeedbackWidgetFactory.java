/*
 * Builds a RatingDialogFactory from Resources, an AppUsageTracker and a ContentNavigator, all
 * obtained from providers at the moment get() is called. The three values go straight into the
 * constructor, with no field injection afterwards. Nothing is cached, so each call produces a new
 * RatingDialogFactory.
 */
package de.eltetro.news.common.view.feedbackwidget;

import dagger.internal.Factory;

import android.content.res.Resources;

import de.eltetro.news.common.ContentNavigator;
import de.eltetro.news.data.prefs2.AppUsageTracker;

import javax.inject.Provider;

public final class FeedbackWidgetFactory implements Factory {
  /**
   * The feedbackHelper provider yields a ContentNavigator, and that type is what the constructor
   * receives as its third argument.
   */
  private final Provider<Resources> resources;
  private final Provider<AppUsageTracker> feedbackRepository;
  private final Provider<ContentNavigator> feedbackHelper;

  @Override
  public Object get() {
    return createFeedbackWidget();
  }

  public FeedbackWidgetFactory(
      Provider<Resources> resources,
      Provider<AppUsageTracker> feedbackRepository,
      Provider<ContentNavigator> feedbackHelper) {
    assert resources != null;
    this.resources = resources;
    assert feedbackRepository != null;
    this.feedbackRepository = feedbackRepository;
    assert feedbackHelper != null;
    this.feedbackHelper = feedbackHelper;
  }

  public RatingDialogFactory createFeedbackWidget() {
    // Arguments are fetched in order: resources, tracker, navigator. A provider that throws stops
    // construction before later providers are asked.
    return new RatingDialogFactory(
        resources.get(), feedbackRepository.get(), feedbackHelper.get());
  }

  public static Factory<RatingDialogFactory> create(
      Provider<Resources> resources,
      Provider<AppUsageTracker> feedbackRepository,
      Provider<ContentNavigator> feedbackHelper) {
    return new FeedbackWidgetFactory(resources, feedbackRepository, feedbackHelper);
  }
}
