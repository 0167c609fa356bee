/*
 * Holds four fixed article IDs as one list; the article presenter adds no history entry for
 * teasers whose ID appears here.
 */
package de.eltetro.news.article

class ArticleIds {

    companion object {
        const val articleIdOne = "158758829"
        const val articleIdTwo = "158758750"
        const val articleIdThree = "158759226"
        const val articleIdFour = "158758854"
        private val articleIdList = listOf(articleIdOne, articleIdTwo, articleIdThree, articleIdFour)

        fun getArticleIds(): List<String> = articleIdList
    }

}
