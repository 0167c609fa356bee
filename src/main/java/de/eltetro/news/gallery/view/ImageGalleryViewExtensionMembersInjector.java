/*
 * Injects an ImageGalleryViewExtension with the hosting activity, a view pager adapter, a
 * SpannedText helper and Android Resources. Three values go straight into fields, while Resources
 * goes through setResources. Any work that setter does therefore happens during injection, after
 * the other three fields are already assigned.
 */
package de.eltetro.news.gallery.view;

import android.content.res.Resources;

import dagger.MembersInjector;
import de.eltetro.news.common.androidview.SpannedText;
import de.eltetro.news.common.view.BaseActivity;
import de.eltetro.news.common.view.ViewPagerAdapter;

import javax.inject.Provider;

public final class ImageGalleryViewExtensionMembersInjector implements MembersInjector<ImageGalleryViewExtension> {
  private final Provider<BaseActivity> activityProvider;
  private final Provider<ViewPagerAdapter> viewPageAdapterProvider;
  private final Provider<SpannedText> spannedTextProvider;
  private final Provider<Resources> resourcesProvider;

  public ImageGalleryViewExtensionMembersInjector(Provider<BaseActivity> activityProvider, Provider<ViewPagerAdapter> viewPageAdapterProvider, Provider<SpannedText> spannedTextProvider, Provider<Resources> resourcesProvider) {
    // Null checks apply only with assertions enabled. A null provider otherwise fails at the first
    // injection instead.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert viewPageAdapterProvider != null;
    this.viewPageAdapterProvider = viewPageAdapterProvider;
    assert spannedTextProvider != null;
    this.spannedTextProvider = spannedTextProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public void injectMembers(ImageGalleryViewExtension instance) {
    // A null target is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activity = activityProvider.get();
    instance.viewPageAdapter = viewPageAdapterProvider.get();
    instance.spannedText = spannedTextProvider.get();
    // Runs last, so setResources can rely on activity, viewPageAdapter and spannedText already
    // being set on the instance.
    instance.setResources(resourcesProvider.get());
  }

  public static MembersInjector<ImageGalleryViewExtension> of(Provider<BaseActivity> activityProvider, Provider<ViewPagerAdapter> viewPageAdapterProvider, Provider<SpannedText> spannedTextProvider, Provider<Resources> resourcesProvider) {
    return new ImageGalleryViewExtensionMembersInjector(activityProvider, viewPageAdapterProvider, spannedTextProvider, resourcesProvider);
  }
}
