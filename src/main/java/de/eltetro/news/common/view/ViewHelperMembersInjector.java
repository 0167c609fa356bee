/*
 * Sets the typeFaceLoader and typeFaceCache fields of an existing TypefaceManager from two
 * providers, requesting one TypefaceLoader and one TypefaceCache per injection call. Through
 * ViewHelperFactory it completes a manager built with no arguments.
 */
package de.eltetro.news.common.view;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewHelperMembersInjector implements MembersInjector<TypefaceManager> {
  private final Provider<TypefaceLoader> assetHolder;
  private final Provider<TypefaceCache> contentView;

  public ViewHelperMembersInjector(
      Provider<TypefaceLoader> assetHolder,
      Provider<TypefaceCache> contentView) {
    assert assetHolder != null;
    this.assetHolder = assetHolder;
    assert contentView != null;
    this.contentView = contentView;
  }

  public static MembersInjector<TypefaceManager> create(
      Provider<TypefaceLoader> assetHolder,
      Provider<TypefaceCache> contentView) {
    return new ViewHelperMembersInjector(assetHolder, contentView);
  }

  @Override
  public void injectMembers(TypefaceManager instance) {
    // Rejecting null first keeps both providers from being asked for values that could not be
    // stored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The loader is fetched before the cache. If the loader provider throws, the cache field stays
    // untouched.
    instance.typeFaceLoader = assetHolder.get();
    instance.typeFaceCache = contentView.get();
  }
}
