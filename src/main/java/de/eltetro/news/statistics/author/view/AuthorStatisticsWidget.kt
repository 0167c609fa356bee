/*
 * Builds the author statistics card. It injects its own fields from the hosting activity's
 * component and inflates the data-binding layout. It then wires the injected extension in as the
 * binding's model, the image target and the author holder, with the presenter as its click
 * delegate.
 */
package de.eltetro.news.statistics.author.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.eltetro.news.common.view.BaseActivity
import de.eltetro.news.common.view.widget.Widget
import de.eltetro.news.data.articles.model.Author
import de.eltetro.news.databinding.AuthorStatisticsWidgetBinding
import de.eltetro.news.statistics.author.presenter.AuthorStatisticsWidgetPresenter

import javax.inject.Inject

class AuthorStatisticsWidget(
        private val inflater: LayoutInflater,
        private val activity: BaseActivity,
        private val author: Author
) : Widget() {

    @Inject
    lateinit var extension: AuthorStatisticsWidgetExtension

    @Inject
    lateinit var presenter: AuthorStatisticsWidgetPresenter

    private lateinit var binding: AuthorStatisticsWidgetBinding


    override fun createView(context: Context ,parent: ViewGroup?): View {
        // Injection must run first, because extension and presenter are lateinit and would throw
        // if read before this call.
        activity.activityComponent.injectAuthorStatisticsView(this)

        binding = AuthorStatisticsWidgetBinding.inflate(inflater)
        binding.authorWidget = extension
        // The image view has to be set before the author, because setAuthor loads the author image
        // into it right away.
        extension.setImageView(binding.imageView)
        extension.eventDelegate = presenter
        extension.setAuthor(author)

        return binding.root

    }

}
