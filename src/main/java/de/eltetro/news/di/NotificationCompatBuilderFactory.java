/*
 * Supplies a NotificationCompat.Builder from AppModule.provideNotificationBuilder, asking the
 * module again on each get() call.
 */
package de.eltetro.news.di;

import android.support.v4.app.NotificationCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationCompatBuilderFactory implements Factory<NotificationCompat.Builder> {
  private final AppModule appModule;

  public NotificationCompatBuilderFactory(AppModule appModule) {  
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public NotificationCompat.Builder get() {  
    // No builder is cached here, so whether consumers share one depends on the module; a null
    // result throws a NullPointerException.
    return Preconditions.checkNotNull(
        appModule.provideNotificationBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationCompat.Builder> create(AppModule appModule) {  
    return new NotificationCompatBuilderFactory(appModule);
  }
}
