/*
 * Links a read article to one of its authors, with the time it was read.
 */
package de.eltetro.news.data.statistics.model;

import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import de.eltetro.news.data.cachebase.CacheBase;

@Table(database = CacheBase.class)
public class ReadArticlesByAuthor extends BaseModel {
    /**
     * articleId and authorId form a composite key. There is one row per article-and-author pair,
     * so an article with two authors takes two rows.
     */
    @PrimaryKey
    public String articleId;

    @PrimaryKey
    public String authorId;

    public long readTimestamp;

    public ReadArticlesByAuthor() {
    }

    public ReadArticlesByAuthor(String articleId, String authorId, long readTimestamp) {
        this.articleId = articleId;
        this.authorId = authorId;
        this.readTimestamp = readTimestamp;
    }
}
