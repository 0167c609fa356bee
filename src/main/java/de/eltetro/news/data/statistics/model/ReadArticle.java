package de.eltetro.news.data.statistics.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

import de.eltetro.news.data.articles.model.ArticleTeaser;
import de.eltetro.news.data.sections.model.SectionIds;

public class ReadArticle extends BaseModel {
    public String articleId;

    public String sectionId;

    public String topicId;

    public long readTimestamp;

    public ReadArticle() {
    }

    /**
     * The read time is taken at construction, in epoch milliseconds. sectionId stays null when the
     * teaser has no section.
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
