/*
 * Declares the three column properties of ReadArticlesByAuthor and resolves them by name through
 * getProperty, which PROPERTY_CONVERTER also uses.
 */
package de.eltetro.news.data.statistics.model;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * Column properties of {@link ReadArticlesByAuthor}.
 */
public final class ReadArticlesByAuthor_Table {
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {@Override
  public IProperty fromName(String p_name) {
    return getProperty(p_name);
  }
};

  public static final  Property<String> articleId = new Property<String>(ReadArticlesByAuthor.class, "articleId");

  public static final  Property<String> authorId = new Property<String>(ReadArticlesByAuthor.class, "authorId");

  public static final  LongProperty readTimestamp = new LongProperty(ReadArticlesByAuthor.class, "readTimestamp");

  public static final IProperty[] getAllColumnProperties() {
    // Returns a new array on each call, listing both key columns before readTimestamp.
    return new IProperty[]{articleId,authorId,readTimestamp};
  }

  public static BaseProperty getProperty(String p_name) {
    // Quoting first makes authorId and `authorId` match alike. Only the three names below resolve:
    // readTimestamp, which ReadArticle also has, maps to this table's property, while sectionId
    // throws IllegalArgumentException.
    switch (QueryBuilder.quoteIfNeeded(p_name)) {
      case "`articleId`":
        return articleId;
      case "`authorId`":
        return authorId;
      case "`readTimestamp`":
        return readTimestamp;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
