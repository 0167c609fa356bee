/*
 * View model for one placement item. setViews supplies the teaser image view, then setPlacement
 * stores the item, fills the title and subtitle observable fields, loads the first thumbnail into
 * the image and flushes bindings. A later click reports the stored item to the events delegate.
 * Both setViews and the binding assignment must come before setPlacement, because ivTeaser and
 * binding are lateinit.
 */
package de.eltetro.news.common.ads.view

import android.content.res.Resources
import android.databinding.ObservableField
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.view.context.ArticleImageLoader
import de.eltetro.news.common.view.viewextension.EventsDelegatingViewExtension
import de.eltetro.news.data.taboola.model.TaboolaPlacementItem
import de.eltetro.news.data.taboola.model.isOrganic
import de.eltetro.news.databinding.TaboolaPlacementItemBinding
import javax.inject.Inject

class TaboolaPlacementViewExtension @Inject constructor(
    private val resources: Resources,
    private val imageLoader: ArticleImageLoader
) : EventsDelegatingViewExtension<TaboolaPlacementListener> {

    override var eventsDelegate: TaboolaPlacementListener? = null
    lateinit var binding: TaboolaPlacementItemBinding

    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState)
    override fun onSaveInstanceState(outState: Bundle?) = super.onSaveInstanceState(outState)
    override fun onStart() = super.onStart()
    override fun onPause() = super.onPause()
    override fun onResume() = super.onResume()
    override fun onStop() = super.onStop()
    override fun onDestroy() = super.onDestroy()

    private lateinit var ivTeaser: ImageView


    /**
     * Stays null until setPlacement runs, so clicks before then reach no delegate.
     */
    private var placement: TaboolaPlacementItem? = null

    val title = ObservableField<String>()
    val subTitle = ObservableField<String>()



    fun setViews(ivTeaser: ImageView) {
        this.ivTeaser = ivTeaser
    }

    fun setPlacement(placement: TaboolaPlacementItem) {
        this.placement = placement
        title.set(placement.name)
        // Organic items get a fixed subtitle. Other items fall back from branding to description
        // to an empty string: with null branding and a description of "Sponsored", the subtitle is
        // "Sponsored".
        if (placement.isOrganic()) {
            subTitle.set(resources.getString(R.string.taboola_organic_subtitle))
        } else {
            subTitle.set(placement.branding ?: placement.description ?: "")
        }

        // An empty thumbnail list passes a null url; the fallback drawable is given as the
        // placeholder.
        imageLoader.loadCrossfadeCropCenter(ivTeaser, placement.thumbnail.firstOrNull()?.url, placeholder = R.drawable.image_fallback_welt)
        binding.executePendingBindings()

    }

    /**
     * Reports the stored placement only if both the item and the delegate are present.
     */
    fun handleOnClick(view: View) {
        placement?.let { eventsDelegate?.onPlacementClick(it) }
    }


}
