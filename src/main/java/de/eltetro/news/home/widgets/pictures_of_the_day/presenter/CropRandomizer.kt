package de.eltetro.news.home.widgets.pictures_of_the_day.presenter

import de.eltetro.news.data.articles.model.ImageCrop

import javax.inject.Inject

/**
 * Keeps track of what image crops were shown and how often, and allows picking one randomly
 * from the crops that were least shown.
 */
class CropRandomizer @Inject constructor() : LeastShownPicker<ImageCrop>()
