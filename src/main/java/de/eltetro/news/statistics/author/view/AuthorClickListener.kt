/*
 * Callback contract for a tap on an author, which passes along the author's info URL.
 */
package de.eltetro.news.statistics.author.view

interface AuthorClickListener {
    fun onAuthorClicked(authorInfoUrl: String)
}
