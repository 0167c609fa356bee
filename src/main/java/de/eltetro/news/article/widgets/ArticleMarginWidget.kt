/*
 * Adapter widget for ArticleMargin items that only inflates the article_margin layout and binds no
 * item data itself.
 */
package de.eltetro.news.article.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.axelspringer.weltmobil.R
import de.eltetro.news.data.articles.model.ArticleMargin
import de.eltetro.news.home.widgets.recyclerview.AdapterWidget
import javax.inject.Inject

class ArticleMarginWidget @Inject constructor(private val inflater: LayoutInflater) : AdapterWidget<ArticleMargin>() {

    override fun createView(context: Context, parent: ViewGroup?): View {
        // False leaves attaching to the caller; parent only supplies layout params.
        return inflater.inflate(R.layout.article_margin, parent, false)
    }

}
