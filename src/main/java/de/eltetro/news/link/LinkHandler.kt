/*
 * Routes clicked links: mail links go straight to ContentNavigator. Other links try in-app
 * navigation first and open externally only if that fails and the link is a web URL.
 */
package de.eltetro.news.link

import de.eltetro.news.common.ContentNavigator
import de.eltetro.news.common.links.LinkClickListener
import java.util.regex.Pattern
import javax.inject.Inject

class LinkHandler @Inject constructor(
    private val weltUrlNavigator: InternalUrlNavigator,
    private val uiNavigator: ContentNavigator
) : LinkClickListener {
    private val httpPattern = Pattern.compile("http(s)?://")
    private val mailtoScheme : String = "mailto"

    override fun onUrlClick(link: String) {
        // Matches "mailto" anywhere in the string, not just as the scheme.
        if(link.contains(mailtoScheme)) {
            uiNavigator.openUrl(link)
        }else{
            openExternal(link)
        }
    }

    private fun openExternal(s: String) {
        if (!weltUrlNavigator.navigate(s)) {
            if (isWebUrl(s)) {
                uiNavigator.openExternalUrl(s)
            }
        }
    }

    private fun isWebUrl(s: String) = httpPattern.matcher(s).find()
}
