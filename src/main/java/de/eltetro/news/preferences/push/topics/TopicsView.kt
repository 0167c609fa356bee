/*
 * Receives the full list of push topics that the push presenter wants shown.
 */
package de.eltetro.news.preferences.push.topics

import de.eltetro.news.data.gcm.model.PushTopic

interface TopicsView {
    fun showTopics(topics: List<PushTopic>)
}
