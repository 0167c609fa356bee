/*
 * Records that an article was read: one row per article id, holding its section, its topic and the
 * time it was read.
 */
package de.eltetro.news.data.statistics.model;

import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import de.eltetro.news.data.cachebase.CacheBase;

import de.eltetro.news.data.articles.model.ArticleTeaser;
import de.eltetro.news.data.sections.model.SectionIds;

@Table(database = CacheBase.class)
public class ReadArticle extends BaseModel {
    @PrimaryKey
    public String articleId;

    public String sectionId;

    public String topicId;

    public long readTimestamp;

    public ReadArticle() {
    }

    /**
     * readTimestamp is the time of construction in milliseconds since the epoch, not the time of
     * saving. sectionId stays null when the teaser has no section.
     */
    public ReadArticle(ArticleTeaser article) {
        articleId = article.getId();

        if (article.getSection() != null) {
            sectionId = SectionIds.parseSectionNameCapitalize(article.getSection());
        }

        topicId = article.getTopic();
        readTimestamp = System.currentTimeMillis();
    }
}
