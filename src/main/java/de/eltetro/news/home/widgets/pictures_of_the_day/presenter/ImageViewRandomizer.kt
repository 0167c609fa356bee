package de.eltetro.news.home.widgets.pictures_of_the_day.presenter

import android.widget.ImageView

import javax.inject.Inject

/**
 * Keeps track of what image views were chosen and picks one of the least chosen for the next
 * animation.
 */
class ImageViewRandomizer @Inject constructor() : LeastShownPicker<ImageView>()
