/*
 * Persists one author row in the CacheBase database and turns it back into an Author for display.
 * toAuthor wraps a stored image URL in an ImageCrop inside an ArticleImage and leaves every other
 * image field null.
 */
package de.eltetro.news.data.statistics.model;

import android.text.TextUtils;

import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import de.eltetro.news.data.cachebase.CacheBase;

import de.eltetro.news.data.articles.model.ArticleImage;
import de.eltetro.news.data.articles.model.Author;
import de.eltetro.news.data.articles.model.ImageCrop;

/**
 * Author model that is stored in the db.
 */
@Table(database = CacheBase.class)
public class DbAuthor extends BaseModel {
    @PrimaryKey
    public String id;

    public String name;

    public String position;

    public String url;

    public String imageUrl;

    public int numberOfArticlesRead;

    public DbAuthor() {
    }

    public DbAuthor(String id, String name, String position, String url, String imageUrl, int numberOfArticlesRead) {
        this.id = id;
        this.name = name;
        this.position = position;
        this.url = url;
        this.imageUrl = imageUrl;
        this.numberOfArticlesRead = numberOfArticlesRead;
    }

    /**
     * The id is not passed on, so the Author carries only name, position, url, image and read
     * count. A null or empty imageUrl gives an Author whose image is null.
     */
    public Author toAuthor() {
        ArticleImage articleImage = null;

        if (!TextUtils.isEmpty(imageUrl)) {
            ImageCrop imageCrop = new ImageCrop(null, null, imageUrl, null);
            articleImage = new ArticleImage(null, null, null, null, null, null, null, null, null, imageCrop);
        }

        return new Author(name, position, url, articleImage, numberOfArticlesRead);
    }
}
