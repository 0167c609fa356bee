/*
 * Callback the article search dialog raises with the entered id.
 */
package de.eltetro.news.main.view

import de.eltetro.news.common.view.viewextension.ViewExtensionBase

interface SearchArticleEvents : ViewExtensionBase {

    fun searchArticleById(id: String)

}
