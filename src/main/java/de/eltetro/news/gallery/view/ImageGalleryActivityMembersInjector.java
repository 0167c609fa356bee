/*
 * Sets the five injected fields of an ImageGalleryActivity: two lifecycle delegators, the gallery
 * view extension, the gallery presenter and the app version info. The activity is created
 * elsewhere and passed in, so this injector only writes fields and constructs nothing. Values come
 * from providers handed in at construction, and each injectMembers call asks every provider again.
 * Whether the activity gets a shared or a fresh object therefore depends on each provider's
 * binding.
 */
package de.eltetro.news.gallery.view;

import dagger.MembersInjector;
import de.eltetro.news.common.AppVersionInfo;
import de.eltetro.news.common.android.ActivityMainLifecycleDelegator;
import de.eltetro.news.common.android.ExtraLifecycleDelegator;
import de.eltetro.news.gallery.presenter.ImageGalleryPresenter;

import javax.inject.Provider;

public final class ImageGalleryActivityMembersInjector implements MembersInjector<ImageGalleryActivity> {
  private final Provider<ActivityMainLifecycleDelegator> mainLifecycleProvider;
  private final Provider<ExtraLifecycleDelegator> extraLifecycleProvider;
  private final Provider<ImageGalleryViewExtension> viewExtensionProvider;
  private final Provider<ImageGalleryPresenter> presenterProvider;
  private final Provider<AppVersionInfo> sharedProvider;

  public ImageGalleryActivityMembersInjector(Provider<ActivityMainLifecycleDelegator> mainLifecycleProvider, Provider<ExtraLifecycleDelegator> extraLifecycleProvider, Provider<ImageGalleryViewExtension> viewExtensionProvider, Provider<ImageGalleryPresenter> presenterProvider, Provider<AppVersionInfo> sharedProvider) {
    // The asserts check only when assertions are enabled. Otherwise a null provider surfaces as a
    // NullPointerException during injection.
    assert mainLifecycleProvider != null;
    this.mainLifecycleProvider = mainLifecycleProvider;
    assert extraLifecycleProvider != null;
    this.extraLifecycleProvider = extraLifecycleProvider;
    assert viewExtensionProvider != null;
    this.viewExtensionProvider = viewExtensionProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert sharedProvider != null;
    this.sharedProvider = sharedProvider;
  }

  @Override
  public void injectMembers(ImageGalleryActivity instance) {
    // Fails fast on a null activity before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run top to bottom. A provider that throws leaves every later field of the
    // activity null.
    instance.mainLifecycleDelegator = mainLifecycleProvider.get();
    instance.extraLifecycleDelegator = extraLifecycleProvider.get();
    instance.imageGalleryExtension = viewExtensionProvider.get();
    instance.imageGalleryPresenter = presenterProvider.get();
    instance.metaData = sharedProvider.get();
  }

  public static MembersInjector<ImageGalleryActivity> of(Provider<ActivityMainLifecycleDelegator> mainLifecycleProvider, Provider<ExtraLifecycleDelegator> extraLifecycleProvider, Provider<ImageGalleryViewExtension> viewExtensionProvider, Provider<ImageGalleryPresenter> presenterProvider, Provider<AppVersionInfo> sharedProvider) {
    return new ImageGalleryActivityMembersInjector(mainLifecycleProvider, extraLifecycleProvider, viewExtensionProvider, presenterProvider, sharedProvider);
  }
}
