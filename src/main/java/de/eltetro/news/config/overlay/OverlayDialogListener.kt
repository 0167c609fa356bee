/*
 * Callback for closing the overlay, which OverlayDialogFragment implements by removing itself.
 */
package de.eltetro.news.config.overlay

import de.eltetro.news.common.view.viewextension.ViewExtensionBase

interface OverlayDialogListener : ViewExtensionBase {

    fun dismissOverlay()

}
