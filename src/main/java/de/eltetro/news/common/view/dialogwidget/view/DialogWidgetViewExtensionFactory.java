package de.eltetro.news.common.view.dialogwidget.view;

/**
 * Shared singleton with no state; every get() builds a new DialogWidgetViewExtension.
 */
public enum DialogWidgetViewExtensionFactory implements b.a.a_2 {
  INSTANCE;

  @Override
  public Object get() {
    return createDialogWidgetViewExtension();
  }

  public DialogWidgetViewExtension createDialogWidgetViewExtension() {
    return new DialogWidgetViewExtension();
  }

  public static b.a.a_2<DialogWidgetViewExtension> create() {
    return INSTANCE;
  }
}
