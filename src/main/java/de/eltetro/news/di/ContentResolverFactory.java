/*
 * Supplies the ContentResolver from SystemServicesModule.contentResolver on every get(), without
 * caching it.
 */
package de.eltetro.news.di;

import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentResolverFactory implements Factory<ContentResolver> {
  private final SystemServicesModule module;

  public ContentResolverFactory(SystemServicesModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ContentResolver get() {  
    // A null from the module makes checkNotNull throw a NullPointerException with the fixed
    // message, so null never reaches the consumer.
    return Preconditions.checkNotNull(
        module.contentResolver(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContentResolver> create(SystemServicesModule module) {  
    return new ContentResolverFactory(module);
  }
}
