/*
 * Enum singleton supplying a freshly constructed DialogWidgetViewExtension, with no arguments or
 * injection, on each get() call.
 */
package de.eltetro.news.common.view.dialogwidget.view;

import dagger.internal.Factory;

public enum DialogWidgetViewExtensionFactory implements Factory {
  INSTANCE;

  @Override
  public Object get() {
    return createDialogWidgetViewExtension();
  }

  public DialogWidgetViewExtension createDialogWidgetViewExtension() {
    return new DialogWidgetViewExtension();
  }

  public static Factory<DialogWidgetViewExtension> create() {
    return INSTANCE;
  }
}
