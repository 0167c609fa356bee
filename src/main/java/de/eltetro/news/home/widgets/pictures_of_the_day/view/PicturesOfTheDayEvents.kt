/*
 * Click callbacks from the widget: a tapped picture's index, or the more-pictures button.
 */
package de.eltetro.news.home.widgets.pictures_of_the_day.view

import de.eltetro.news.common.view.viewextension.ViewExtensionBase

interface PicturesOfTheDayEvents : ViewExtensionBase {
    fun onPictureClicked(index: Int)
    fun onMorePicturesClicked()
}
