/*
 * Holds the observable fields that a data-bound teaser layout reads, and fills all of them from
 * one ArticleTeaser in setTeaser. The binding must be assigned before setTeaser is called, because
 * setTeaser ends by forcing the binding's pending updates to run at once.
 */
package de.eltetro.news.article.widgets.teaser.viewmodel

import android.content.res.Resources
import android.databinding.ObservableField
import android.databinding.ObservableInt

import de.axelspringer.weltmobil.R
import de.eltetro.news.article.presenter.PublicationDateFormatter
import de.eltetro.news.data.articles.model.ArticleTeaser
import de.eltetro.news.data.articles.model.extensions.lastModifiedTimestamp
import de.eltetro.news.databinding.ArticleDetailTeaserBinding

import javax.inject.Inject

class ArticleDetailTeaserViewExtension @Inject constructor(private val resources: Resources,
                                                           private val publicationDateFormatter: PublicationDateFormatter) {

    lateinit var binding: ArticleDetailTeaserBinding

    val section: ObservableField<String> = ObservableField()
    val topic: ObservableField<String> = ObservableField()
    val headline: ObservableField<String> = ObservableField()
    val intro: ObservableField<String> = ObservableField()
    val time: ObservableField<String> = ObservableField()
    val isPremium: ObservableField<Boolean> = ObservableField()
    val flagImage: ObservableInt = ObservableInt()
    /**
     * True only when setTeaser chose a drawable, since zero means that no flag applies.
     */
    val hasFlag: Boolean get() = flagImage.get() > 0

    fun setTeaser(teaser: ArticleTeaser) {
        section.set(teaser.section)
        topic.set(teaser.topic?.toUpperCase())
        headline.set(teaser.headline)
        intro.set(teaser.intro)
        isPremium.set(teaser.premium)

        // Premium is checked first, so a teaser that is both premium and live shows only the
        // premium icon.
        val flag = when {
            teaser.premium -> R.drawable.icon_welt_plus
            teaser.live -> R.drawable.live
            else -> 0
        }

        flagImage.set(flag)

        // The time line joins two formatted resource strings with " | ": the elapsed time since
        // the last modification, then the reading time taken from contentLength.
        val timeInfoText = String.format(resources.getString(R.string.modified_time),
                publicationDateFormatter.labelOfTimeElapsedSince(teaser.lastModifiedTimestamp, true))
        val readingTimeText = String.format(resources.getString(R.string.reading_time), teaser.contentLength)

        time.set("$timeInfoText | $readingTimeText")

        // This pushes the new values into the views now rather than on the next frame; binding is
        // lateinit, so calling setTeaser before it is assigned throws.
        binding.executePendingBindings()
    }
}
