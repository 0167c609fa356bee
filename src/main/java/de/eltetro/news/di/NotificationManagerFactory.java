/*
 * Supplies the NotificationManager from SystemServicesModule.notificationManager, calling the
 * module on every get() without caching.
 */
package de.eltetro.news.di;

import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationManagerFactory implements Factory<NotificationManager> {
  private final SystemServicesModule module;

  public NotificationManagerFactory(SystemServicesModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public NotificationManager get() {  
    // Any null from the module is turned into a NullPointerException with the @Provides message,
    // so injected fields never hold null.
    return Preconditions.checkNotNull(
        module.notificationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationManager> create(SystemServicesModule module) {  
    return new NotificationManagerFactory(module);
  }
}
