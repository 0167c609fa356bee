/*
 * Gallery event callbacks: an image selected by position, close clicked, a tap, a downward swipe.
 */
package de.eltetro.news.gallery.view

import de.eltetro.news.common.view.viewextension.ViewExtensionBase

interface ImageGalleryListener: ViewExtensionBase {
    fun imageSelected(pos: Int)
    fun closeButtonClicked()
    fun viewTapped()
    fun swipedDown()
}
