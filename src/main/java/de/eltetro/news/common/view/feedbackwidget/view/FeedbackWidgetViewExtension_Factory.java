/*
 * Builds FeedbackWidgetViewExtension instances for Dagger: get() creates the object with its
 * no-argument constructor, then hands it to the stored MembersInjector so its injected fields are
 * filled before it is returned.
 */
package de.eltetro.news.common.view.feedbackwidget.view;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FeedbackWidgetViewExtension_Factory implements Factory<FeedbackWidgetViewExtension> {
  private final MembersInjector<FeedbackWidgetViewExtension> membersInjector;

  public FeedbackWidgetViewExtension_Factory(MembersInjector<FeedbackWidgetViewExtension> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FeedbackWidgetViewExtension get() {
    // The constructor runs before field injection, so injected fields are still unset while the
    // constructor executes.
    return MembersInjectors.injectMembers(membersInjector, new FeedbackWidgetViewExtension());
  }

  public static Factory<FeedbackWidgetViewExtension> create(MembersInjector<FeedbackWidgetViewExtension> membersInjector) {
    return new FeedbackWidgetViewExtension_Factory(membersInjector);
  }
}
