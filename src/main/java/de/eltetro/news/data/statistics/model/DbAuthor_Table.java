/*
 * Maps DbAuthor's column names to DBFlow property objects, for building typed queries and for name
 * lookups from a content provider. PROPERTY_CONVERTER and getProperty both end in the same switch.
 * A column added to DbAuthor therefore needs a field here, an entry in getAllColumnProperties and
 * a case in that switch.
 */
package de.eltetro.news.data.statistics.model;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * Column properties of {@link DbAuthor}.
 */
public final class DbAuthor_Table {
  /**
   * Lets a content provider resolve a column by name. It adds no logic of its own and throws the
   * same IllegalArgumentException for unknown names.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {@Override
  public IProperty fromName(String p_name) {
    return getProperty(p_name);
  }
};

  public static final  Property<String> id = new Property<String>(DbAuthor.class, "id");

  public static final  Property<String> name = new Property<String>(DbAuthor.class, "name");

  public static final  Property<String> position = new Property<String>(DbAuthor.class, "position");

  public static final  Property<String> url = new Property<String>(DbAuthor.class, "url");

  public static final  Property<String> imageUrl = new Property<String>(DbAuthor.class, "imageUrl");

  public static final  IntProperty numberOfArticlesRead = new IntProperty(DbAuthor.class, "numberOfArticlesRead");

  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{id,name,position,url,imageUrl,numberOfArticlesRead};
  }

  public static BaseProperty getProperty(String p_name) {
    // The name is quoted first, so a plain name such as url and an already quoted `url` both reach
    // the same case. Any other spelling reaches the default branch and throws.
    switch (QueryBuilder.quoteIfNeeded(p_name)) {
      case "`id`":
        return id;
      case "`name`":
        return name;
      case "`position`":
        return position;
      case "`url`":
        return url;
      case "`imageUrl`":
        return imageUrl;
      case "`numberOfArticlesRead`":
        return numberOfArticlesRead;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
