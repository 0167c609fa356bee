/*
 * Shows one ArticleImage as a lifecycle-managed gallery page. createView inflates the binding.
 * doInjections then fills the injected fields, hands the binding's PhotoView to the view
 * extension, attaches that extension as the presenter's view and asks the presenter to display the
 * image. Hiding the page resets its zoom.
 */
package de.eltetro.news.gallery.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eltetro.news.common.view.BaseActivity
import de.eltetro.news.common.view.LifecycleViewPage
import de.eltetro.news.data.articles.model.ArticleImage
import de.eltetro.news.databinding.ImageGalleryViewPageWidgetBinding
import de.eltetro.news.di.UiInjector
import de.eltetro.news.gallery.presenter.ImageGalleryViewPagePresenter
import javax.inject.Inject

class ImageGalleryViewPage(baseActivity: BaseActivity, val image: ArticleImage): LifecycleViewPage(baseActivity) {

    @Inject
    lateinit var extension: ImageGalleryViewPageViewExtension

    @Inject
    lateinit var presenter: ImageGalleryViewPagePresenter

    lateinit var binding: ImageGalleryViewPageWidgetBinding

    /**
     * Needs createView to have run first, because the lateinit binding is read here.
     */
    override fun doInjections(activityComponent: UiInjector) {
        activityComponent.injectImageGalleryViewPage(this)
        setMainLifecycleDelegates(presenter)
        extension.setPhotoView(binding.imageView)
        presenter.view = extension
        presenter.displayGalleryPage(image)
    }

    override fun createView(context: Context, parent: ViewGroup?): View {
        binding = ImageGalleryViewPageWidgetBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override val title: Int?
        get() = 0

    override fun onHidden() {
        super.onHidden()
        extension.resetZoom()
    }
}
