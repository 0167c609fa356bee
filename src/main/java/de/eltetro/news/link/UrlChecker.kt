/*
 * Classifies a link string as home, article, section or nothing. resolve checks in that order:
 * first the host, then an article or video number, then section aliases from SectionIds, and it
 * returns the first hit.
 */
package de.eltetro.news.link

import de.eltetro.news.data.sections.model.SectionIds
import java.util.regex.Pattern
import javax.inject.Inject

class UrlChecker @Inject constructor() {
    companion object {
        const val ARTICLE_SEGMENT = "article"
        const val VIDEO_SEGMENT = "video"
        private val ROOT_HOSTS : List<String> = listOf("www.news.example", "m.news.example")

        fun getHosts() = ROOT_HOSTS
    }
    /**
     * Article and video ids are the keyword followed by eight or nine digits, found anywhere in
     * the string.
     */
    private val articlePattern = Pattern.compile("article[0-9]{8,9}")
    private val videoPattern = Pattern.compile("video[0-9]{8,9}")

    fun resolve(url :String): UrlTarget?{
        if(isHomeUrl(url)){
            return HomeTarget()
        }else{
            val articleId = extractArticleId(url)
            if (articleId != null) return ArticleTarget(articleId)
            val videoId = extractVideoId(url)
            // Video ids are returned as article targets too.
            if (videoId != null) return ArticleTarget(videoId)
            val sectionId = findSectionAlias(url)
            if (sectionId != null) return SectionTarget(sectionId)
        }
        return null
    }

    private fun extractArticleId(s: String) : String? {
        val matcher = articlePattern.matcher(s)
        return if(matcher.find()){
            // Strips the keyword from the match: "/a/article123456789/x.html" yields "123456789".
            matcher.group().replace(ARTICLE_SEGMENT,"")
        }else{
            null
        }
    }

    private fun extractVideoId(s: String) : String? {
        val matcher = videoPattern.matcher(s)
        return if(matcher.find()){
            matcher.group().replace(VIDEO_SEGMENT, "")
        }else{
            null
        }
    }


    // Aliases containing "/" are tried before the plain ones.
    private fun findSectionAlias(s: String): String? {
        val urlAlias = SectionIds.ALL_IDS.plus(SectionIds.ALIAS_ABROAD).plus(SectionIds.ALIAS_GERMANY)
                .sortedWith(SlashFirstComparator())
                .reversed()
                .firstOrNull { alias ->
                    sectionPatterns(alias).any { pattern -> pattern.matcher(s).matches() }
                }
        return urlAlias?.let { SectionIds.fromAlias(it) }
    }

    private class SlashFirstComparator : Comparator<String> {
        /**
         * false sorts before true, so ascending order puts slash-free aliases first; the
         * reversed() above flips that.
         */
        override fun compare(o1: String, o2: String) = (o1.contains("/")).compareTo(o2.contains("/"))
    }

    private fun isHomeUrl(s: String): Boolean {
        return getHosts().any { s.replace("/","").endsWith(it)}
    }

    private fun sectionPatterns(urlPart: String): List<Pattern> {
        // matches() needs the whole string to fit: the first pattern accepts only a bare path like
        // "/alias/", the second a full URL on either host.
        return listOf(Pattern.compile("/"+urlPart+"(/)?"), Pattern.compile("http(s)?://(www|m).news.example/"+urlPart+"(/)?$"))
    }
}
