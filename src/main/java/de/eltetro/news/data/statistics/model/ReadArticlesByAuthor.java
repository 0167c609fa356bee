package de.eltetro.news.data.statistics.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Links an article to an author. The read time comes only from the caller; nothing here sets it.
 */
public class ReadArticlesByAuthor extends BaseModel {
    public String articleId;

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
