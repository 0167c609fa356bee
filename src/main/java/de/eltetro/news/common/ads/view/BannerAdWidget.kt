/*
 * Recycler widget that shows a banner ad. createView inflates the layout, binds it to the injected
 * extension and hands the extension the banner views; setData then casts the data to AdData and
 * asks the extension to load it. createView must run before setData or bindAd, because binding is
 * lateinit.
 */
package de.eltetro.news.common.ads.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eltetro.news.data.articles.model.AdData
import de.eltetro.news.databinding.AdBannerBinding
import de.eltetro.news.di.DaggerAppDataBindingComponent
import de.eltetro.news.home.widgets.recyclerview.AdapterWidget
import javax.inject.Inject

open class BannerAdWidget @Inject constructor(private val layoutInflater: LayoutInflater,
                                         private val extension: BannerAdViewExtension) : AdapterWidget<Any>() {
    private lateinit var binding: AdBannerBinding

    /**
     * Any data that is not AdData throws ClassCastException here.
     */
    override fun setData(data: Any) {
        bindAd(data as AdData)
    }

    private val bindingComponent = DaggerAppDataBindingComponent.builder().build()

    override fun createView(context: Context, parent: ViewGroup?): View {
        binding = AdBannerBinding.inflate(
            layoutInflater, parent, false, bindingComponent)
        binding.viewModel = extension
        extension.setViews(binding.bannerContent, binding.bannerView)
        return binding.root
    }

    open fun bindAd(data: AdData) {
        super.setData(data)
        extension.load(data)
        // Evaluates pending bindings right away instead of on the next frame, so the row shows the
        // loaded values at once.
        binding.executePendingBindings()
    }

    fun releaseAd() {
        extension.destroy()
    }
}
