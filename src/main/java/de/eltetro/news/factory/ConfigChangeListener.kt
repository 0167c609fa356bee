/*
 * Clears the stored config on every app version change, whatever the old and new versions are.
 */
package de.eltetro.news.factory

import de.eltetro.news.data.config.ConfigStore
import de.eltetro.news.data.update.VersionChangeListener
import javax.inject.Inject

class ConfigChangeListener @Inject constructor(private val configSettings: ConfigStore) :
    VersionChangeListener {
    override fun onVersionChanged(newVersion: Int, oldVersion: Int) {
        configSettings.clearConfig()
    }
}
