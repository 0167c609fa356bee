/*
 * Holds the id of the breaking-news push topic, which is treated as the default topic.
 */
package de.eltetro.news.preferences.push

class PushConstants {

    companion object {
        const val breakingNewsTopicId = "breakingnews"
    }
}
