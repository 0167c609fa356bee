/*
 * Feeds one newsticker teaser to a data-binding layout through observable time, topic and headline
 * fields, and turns a click into navigation. setViews must be called before setArticle, because
 * setArticle changes the image view's visibility and loads the image into it. handleOnClick posts
 * an ArticleNavigationEvent with the current article and its section article ids on the activity
 * bus.
 */
package de.eltetro.news.newsticker.view

import android.content.res.Resources
import android.databinding.ObservableField
import android.view.View
import android.widget.ImageView
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.bus.DefaultEvent
import de.eltetro.news.common.events.ArticleNavigationEvent
import de.eltetro.news.common.view.context.ArticleImageLoader
import de.eltetro.news.common.view.viewextension.ViewExtension
import de.eltetro.news.data.articles.model.ArticleTeaser
import de.eltetro.news.data.articles.model.extensions.lastModifiedTime
import de.eltetro.news.data.articles.model.extensions.newstickerImageUrl
import javax.inject.Inject

class NewstickerTeaserViewExtension @Inject constructor(private val activityBus: DefaultEvent,
                                                        private val imageLoader: ArticleImageLoader,
                                                        private val resources : Resources): ViewExtension {

    val time = ObservableField<String>()
    val topic = ObservableField<String>()
    val headline = ObservableField<String>()

    private lateinit var teaser: ImageView
    private lateinit var sectionArticleIds: List<String>
    /**
     * Starts as an empty ArticleTeaser, but sectionArticleIds has no initial value, so setArticle
     * must run before handleOnClick.
     */
    private var article = ArticleTeaser()

    fun setViews(teaser: ImageView) {
        this.teaser = teaser
    }

    fun setArticle(article: ArticleTeaser, sectionArticleIds: List<String>){
        this.article = article
        this.sectionArticleIds = sectionArticleIds

        time.set(article.lastModifiedTime)
        // A null or empty topic falls back to the quick_news string resource, so an article
        // without a topic still gets a label.
        if(!article.topic.isNullOrEmpty())
            topic.set(article.topic)
        else
            topic.set(resources.getString(R.string.quick_news))

        headline.set(article.headline)

        // The image is loaded only when newstickerImageUrl is non-null. Both branches set
        // visibility, so a GONE state left by an earlier article is undone when the next one has
        // an image.
        if (article.newstickerImageUrl != null) {
            teaser.visibility = ImageView.VISIBLE
            imageLoader.loadNewstickerImage(teaser, article)
        } else {
            teaser.visibility = ImageView.GONE
        }
    }

    fun handleOnClick(view: View) {
        activityBus.post(ArticleNavigationEvent(article, sectionArticleIds))
    }
}
