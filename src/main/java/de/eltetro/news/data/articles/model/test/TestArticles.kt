/*
 * Supplies fixed test fixtures for article teasers: string constants, an opener image and video
 * built from them, and factory functions that return teasers. Each image variant starts from
 * getSimpleArticleTeaser and then sets an image holding only one crop size. A test can use these
 * to check which crop is picked when just that one is present. Every factory call builds a new
 * ArticleTeaser, so each apply block changes only that instance and never a shared object.
 */
package de.eltetro.news.data.articles.model.test

import de.eltetro.news.data.articles.model.ArticleImage
import de.eltetro.news.data.articles.model.ArticleTeaser
import de.eltetro.news.data.articles.model.ArticleVideo
import de.eltetro.news.data.articles.model.ArticleVideoAsset
import de.eltetro.news.data.articles.model.ImageCrop
import de.eltetro.news.data.articles.model.Role

class TestArticles {
    companion object {
        val id = "id"
        val topic = "topic"
        val webUrl = "webUrl"
        val intro = "intro"
        val type = "type"
        val headline = "headline"
        val lastModified = "lastModified"
        val section = "section"
        val imageLargeWide = "large_wide"
        val imageSmallSquare = "small_square"
        val imageLarge3x2 = "large_3x2"
        val imageSmall4x3 = "small_4x3"
        val correctImageUrl = "teaserImage"
        val correctVideoOpenerUrl = "correctVideoOpener"

        /**
         * All four crop sizes are filled with constants whose values equal the crop names, so the
         * chosen URL shows which crop was taken; for example, a pick of the 3x2 large crop yields
         * "large_3x2".
         */
        val correctImageCrop = ImageCrop(
                large_wide = imageLargeWide,
                large_3x2 = imageLarge3x2,
                small_square = imageSmallSquare,
                small_4x3 = imageSmall4x3
        )
        val correctImage = ArticleImage(role = Role.OPENER, crops = correctImageCrop)
        val correctVideo = ArticleVideo(role = Role.OPENER, assets = listOf(ArticleVideoAsset(
                correctVideoOpenerUrl
        )))

        /**
         * Both dates hold the same instant, so this teaser counts as never modified after
         * publication.
         */
        fun getSimpleArticleTeaser(): ArticleTeaser = ArticleTeaser(
                topic = topic,
                headline = headline,
                intro = intro,
                section = section,
                publicationDate = "2016-02-17T12:00:00Z",
                lastModified = "2016-02-17T12:00:00Z"
        )

        fun getSimpleArticleTeaserWithImageLargeWide(): ArticleTeaser = getSimpleArticleTeaser().apply {
            image = ArticleImage(crops = ImageCrop(large_wide = imageLargeWide))
        }

        fun getSimpleArticleTeaserWithImageSmallSquare(): ArticleTeaser = getSimpleArticleTeaser().apply {
            image = ArticleImage(crops = ImageCrop(small_square = imageSmallSquare))
        }

        fun getSimpleArticleTeaserWithImageLarge3x2(): ArticleTeaser = getSimpleArticleTeaser().apply {
            image = ArticleImage(crops = ImageCrop(large_3x2 = imageLarge3x2))
        }

        fun getSimpleArticleTeaserWithImageSmall4x3(): ArticleTeaser = getSimpleArticleTeaser().apply {
            image = ArticleImage(crops = ImageCrop(small_4x3 = imageSmall4x3))
        }
    }
}
