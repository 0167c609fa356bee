/*
 * Fills the overlayViewExtension field of an existing OverlayDialogFragment from the stored
 * provider. The fragment is created elsewhere and passed in, so injectMembers has to run on it
 * before that field is read.
 */
package de.eltetro.news.config.overlay;

import dagger.MembersInjector;

import de.eltetro.news.config.overlay.view.OverlayViewExtension;

import javax.inject.Provider;

public final class OverlayDialogFragment_MembersInjector implements MembersInjector<OverlayDialogFragment> {
  private final Provider<OverlayViewExtension> overlayViewExtensionProvider;

  public OverlayDialogFragment_MembersInjector(Provider<OverlayViewExtension> overlayViewExtensionProvider) {
    assert overlayViewExtensionProvider != null;
    this.overlayViewExtensionProvider = overlayViewExtensionProvider;
  }

  public static MembersInjector<OverlayDialogFragment> create(Provider<OverlayViewExtension> overlayViewExtensionProvider) {
    return new OverlayDialogFragment_MembersInjector(overlayViewExtensionProvider);
  }

  @Override
  public void injectMembers(OverlayDialogFragment instance) {
    // A null fragment is rejected with a NullPointerException carrying a message, not skipped
    // silently.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so two fragments get the same extension only if the
    // provider returns one shared object.
    instance.overlayViewExtension = overlayViewExtensionProvider.get();
  }
}
