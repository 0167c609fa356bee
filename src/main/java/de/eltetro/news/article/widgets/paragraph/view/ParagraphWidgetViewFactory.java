/*
 * Enum singleton used as a Dagger factory; every get or create call returns a new
 * ParagraphWidgetViewExtension built without arguments.
 */
package de.eltetro.news.article.widgets.paragraph.view;

import dagger.internal.Factory;

public enum ParagraphWidgetViewFactory implements Factory {
  INSTANCE;

  @Override public Object get() {
    return create();
  }

  public ParagraphWidgetViewExtension create() {
    return new ParagraphWidgetViewExtension();
  }

  public static Factory<ParagraphWidgetViewExtension> instance() {
    return (Factory<ParagraphWidgetViewExtension>) (Factory) INSTANCE;
  }
}
