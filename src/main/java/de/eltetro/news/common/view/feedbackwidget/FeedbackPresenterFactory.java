/*
 * Creates a RatingPrompter from an AppUsageTracker and an AppConfig2, each drawn from its provider
 * when get() runs. No members injection follows, so the constructor receives everything the
 * prompter gets from this factory.
 */
package de.eltetro.news.common.view.feedbackwidget;

import dagger.internal.Factory;

import de.eltetro.news.common.android.AppConfig2;
import de.eltetro.news.data.prefs2.AppUsageTracker;

import javax.inject.Provider;

public final class FeedbackPresenterFactory implements Factory {
  /**
   * The fields hold an AppUsageTracker provider and an AppConfig2 provider, and these types, not
   * the field names, decide what reaches the prompter.
   */
  private final Provider<AppUsageTracker> feedbackRepository;
  private final Provider<AppConfig2> androidHelper;

  @Override
  public Object get() {
    return createFeedbackPresenter();
  }

  public FeedbackPresenterFactory(
      Provider<AppUsageTracker> feedbackRepository,
      Provider<AppConfig2> androidHelper) {
    assert feedbackRepository != null;
    this.feedbackRepository = feedbackRepository;
    assert androidHelper != null;
    this.androidHelper = androidHelper;
  }

  public RatingPrompter createFeedbackPresenter() {
    // Each call builds a separate prompter. Sharing depends on whether the providers return the
    // same objects.
    return new RatingPrompter(feedbackRepository.get(), androidHelper.get());
  }

  public static Factory<RatingPrompter> create(
      Provider<AppUsageTracker> feedbackRepository,
      Provider<AppConfig2> androidHelper) {
    return new FeedbackPresenterFactory(feedbackRepository, androidHelper);
  }
}
