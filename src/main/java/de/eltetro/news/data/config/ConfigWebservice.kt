/*
 * Exposes the API service's config call as a singleton and returns its Observable unchanged;
 * ConfigRepository uses it when an update is forced.
 */
package de.eltetro.news.data.config

import de.eltetro.news.data.api.WeltNewsApiService
import de.eltetro.news.data.config.model.AppConfig
import rx.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Fetches configuration from webservice.
 */
@Singleton
class ConfigWebservice @Inject constructor(private val weltNewsApiService: WeltNewsApiService) {

    fun fetchConfig(): Observable<AppConfig> = weltNewsApiService.getConfig()
}
