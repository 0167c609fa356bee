package de.eltetro.news.di;

/**
 * The per-activity injector under the name its callers use; AppComponent builds it.
 */
public final class DaggerActivityComponent {
  private DaggerActivityComponent() {
  }

  public static AppComponent.Builder builder() {
    return AppComponent.builder();
  }
}
