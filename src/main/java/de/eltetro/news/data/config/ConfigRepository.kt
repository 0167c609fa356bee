package de.eltetro.news.data.config

import android.content.res.Resources
import de.eltetro.news.data.config.model.AppConfig
import rx.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Fetches configuration from store or webservice.
 */
@Singleton
class ConfigRepository @Inject constructor(
    private val configWebservice: ConfigWebservice,
    private val configSettings: ConfigStore,
    private val resources: Resources
) {
    /**
     * Loads the config either from the webservice or from the stored settings.
     * @param forceUpdate forces a retrieval from the webservice.
     */
    fun loadConfig(forceUpdate: Boolean): Observable<AppConfig> =
        if (forceUpdate)
            /**
             * A forced update always goes to the network. Otherwise only the stored copy is read,
             * which emits nothing if the stored JSON is malformed.
             */
            configWebservice.fetchConfig()
        else
            configSettings.loadConfig()
}
