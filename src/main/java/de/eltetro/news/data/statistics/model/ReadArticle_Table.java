/*
 * Exposes ReadArticle's four columns as DBFlow properties. readTimestamp is a LongProperty so
 * queries can compare it as a number. getProperty resolves a column from its name, and
 * PROPERTY_CONVERTER passes content-provider lookups on to it.
 */
package de.eltetro.news.data.statistics.model;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * Column properties of {@link ReadArticle}.
 */
public final class ReadArticle_Table {
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {@Override
  public IProperty fromName(String p_name) {
    return getProperty(p_name);
  }
};

  public static final  Property<String> articleId = new Property<String>(ReadArticle.class, "articleId");

  public static final  Property<String> sectionId = new Property<String>(ReadArticle.class, "sectionId");

  public static final  Property<String> topicId = new Property<String>(ReadArticle.class, "topicId");

  public static final  LongProperty readTimestamp = new LongProperty(ReadArticle.class, "readTimestamp");

  public static final IProperty[] getAllColumnProperties() {
    // Returns a new array on each call, in the same order as the fields of ReadArticle.
    return new IProperty[]{articleId,sectionId,topicId,readTimestamp};
  }

  public static BaseProperty getProperty(String p_name) {
    // Names are turned into their backtick-quoted form before matching, so articleId and
    // `articleId` are equivalent. A column from another table, such as authorId, reaches the
    // default branch and throws IllegalArgumentException.
    switch (QueryBuilder.quoteIfNeeded(p_name)) {
      case "`articleId`":
        return articleId;
      case "`sectionId`":
        return sectionId;
      case "`topicId`":
        return topicId;
      case "`readTimestamp`":
        return readTimestamp;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
