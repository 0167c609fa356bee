/*
 * Supplies PicturesOfTheDayDataFactory objects through one stateless enum constant; each get()
 * builds a fresh object with its no-argument constructor.
 */
package de.eltetro.news.home.widgets.pictures_of_the_day;

import dagger.internal.Factory;

public enum PicturesOfTheDayFactory implements Factory<PicturesOfTheDayDataFactory> {
  INSTANCE;

  @Override
  public PicturesOfTheDayDataFactory get() {
    return newInstance();
  }

  public PicturesOfTheDayDataFactory newInstance() {
    return new PicturesOfTheDayDataFactory();
  }

  public static Factory<PicturesOfTheDayDataFactory> create() {
    return INSTANCE;
  }
}
