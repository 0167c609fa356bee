/*
 * Loads the pictures of the day from the API service, passing the image size from the injected
 * selector.
 */
package de.eltetro.news.data.pictures_of_the_day

import de.eltetro.news.data.api.WeltNewsApiService
import de.eltetro.news.data.image.ImageSizeSelector
import de.eltetro.news.data.pictures_of_the_day.model.PicturesOfTheDayResponse
import rx.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PicturesOfTheDayRepository @Inject constructor(private val apiService: WeltNewsApiService, private val deviceTypeProvider: ImageSizeSelector) {

    /**
     * Returns the service's Observable unchanged, with no caching or scheduler applied here.
     */
    fun loadPicturesOfTheDay() : Observable<PicturesOfTheDayResponse> {
        return apiService.getPicturesOfTheDay(deviceTypeProvider.size);
    }
}
