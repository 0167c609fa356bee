/*
 * Enum singleton Dagger factory returning a fresh VideoStateRepository, built without arguments,
 * on every get or create call.
 */
package de.eltetro.news.article.widgets.video.presenter;

import dagger.internal.Factory;

public enum BasicVideoPresenterFactory implements Factory {
  INSTANCE;

  @Override public Object get() {
    return create();
  }

  public VideoStateRepository create() {
    return new VideoStateRepository();
  }

  public static Factory<VideoStateRepository> instance() {
    return (Factory<VideoStateRepository>) (Factory) INSTANCE;
  }
}
