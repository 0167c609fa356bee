/*
 * Binds one listing item to a bullet TextView and a text TextView. setViews stores both views and
 * sends URL clicks in the text to linkDelegate. setData then fills both views and sets the
 * bullet's right padding. setViews must run before setData, because the views are lateinit.
 */
package de.eltetro.news.article.widgets.listing.view

import android.content.res.Resources
import android.text.Html
import android.widget.TextView
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.links.LinkClickListener
import de.eltetro.news.common.links.UrlLinkMovementMethod
import de.eltetro.news.data.articles.model.ListingItemData
import de.eltetro.news.data.local.FormatSymbols
import javax.inject.Inject

class ListingWidgetViewExtension @Inject constructor(resources: Resources) {

    private lateinit var tvBulletPoint: TextView
    private lateinit var tvText: TextView

    /**
     * Both paddings are read once, at construction, as pixel values from dimension resources.
     */
    private var unOrderedBulletRightPadding: Float = resources.getDimension(R.dimen.space_tiny)
    private var orderedBulletRightPadding: Float = resources.getDimension(R.dimen.space_normal)

    var linkDelegate: LinkClickListener? = null

    fun setViews(tvBulletPoint: TextView, tvText: TextView) {
        this.tvBulletPoint = tvBulletPoint
        this.tvText = tvText
        // linkDelegate is read at click time, so it may be set after setViews; while it is null,
        // clicks are dropped.
        tvText.movementMethod = object : UrlLinkMovementMethod() {
            override fun onUrlClick(url: String) {
                linkDelegate?.onUrlClick(url)
            }
        }
    }

    fun setData(data: ListingItemData) {
        tvBulletPoint.text = data.bulletPoint
        // Only the text is parsed as HTML; the bullet string is shown as is.
        tvText.text = Html.fromHtml(data.text)
        // Only a bullet equal to FormatSymbols.bulletText counts as unordered; any other string,
        // such as a number, gets the wider ordered padding.
        adjustBulletRightPadding(data.bulletPoint == FormatSymbols.bulletText)
    }

    // Unordered bullets sit closer to the text than numbered ones
    private fun adjustBulletRightPadding(isUnordered: Boolean) {
        val padding = if (isUnordered) unOrderedBulletRightPadding else orderedBulletRightPadding
        // Only the right padding changes. toInt truncates, so 8.75 becomes 8.
        tvBulletPoint.setPadding(tvBulletPoint.paddingLeft, tvBulletPoint.paddingTop, padding.toInt(), tvBulletPoint.paddingBottom)
    }

}
