/*
 * Assembles a DialogWidgetAdapter from the BaseActivity and DialogWidgetViewExtension supplied by
 * two providers, then runs the members injector on the adapter before returning it. The extension
 * can come from DialogWidgetViewExtensionFactory, which builds a fresh one per request. Both
 * providers are queried anew on each get(), so nothing is cached in this factory.
 */
package de.eltetro.news.common.view.dialogwidget;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.eltetro.news.common.view.BaseActivity;
import de.eltetro.news.common.view.dialogwidget.view.DialogWidgetViewExtension;

import javax.inject.Provider;

public final class DialogWidgetFactory implements Factory {
  private final MembersInjector<DialogWidgetAdapter> membersInjector;
  private final Provider<BaseActivity> baseActivity;
  private final Provider<DialogWidgetViewExtension> dialogWidgetViewExtension;

  @Override
  public Object get() {
    return createDialogWidget();
  }

  public DialogWidgetFactory(
      MembersInjector<DialogWidgetAdapter> membersInjector,
      Provider<BaseActivity> baseActivity,
      Provider<DialogWidgetViewExtension> dialogWidgetViewExtension) {
    // All three null checks are assertions and vanish when assertions are disabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert baseActivity != null;
    this.baseActivity = baseActivity;
    assert dialogWidgetViewExtension != null;
    this.dialogWidgetViewExtension = dialogWidgetViewExtension;
  }

  public DialogWidgetAdapter createDialogWidget() {
    // The activity is requested before the extension because of left-to-right evaluation. Field
    // injection then runs on the constructed adapter.
    return MembersInjectors.injectMembers(
        membersInjector, new DialogWidgetAdapter(baseActivity.get(), dialogWidgetViewExtension.get()));
  }

  public static Factory<DialogWidgetAdapter> create(
      MembersInjector<DialogWidgetAdapter> membersInjector,
      Provider<BaseActivity> baseActivity,
      Provider<DialogWidgetViewExtension> dialogWidgetViewExtension) {
    return new DialogWidgetFactory(
        membersInjector, baseActivity, dialogWidgetViewExtension);
  }
}
