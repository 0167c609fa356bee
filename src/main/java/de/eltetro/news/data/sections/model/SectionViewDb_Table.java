/*
 * Describes the SectionViewDb table's columns as DBFlow property objects and maps a column name
 * back to its property. PROPERTY_CONVERTER delegates to getProperty, and getAllColumnProperties
 * lists the same three constants.
 */
package de.eltetro.news.data.sections.model;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class SectionViewDb_Table {
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      return getProperty(name);
    }
  };

  public static final Property<String> name = new Property<>(SectionViewDb.class, "name");

  public static final IntProperty viewCount = new IntProperty(SectionViewDb.class, "viewCount");

  public static final Property<Boolean> noteHandled = new Property<>(SectionViewDb.class, "noteHandled");

  public static final IProperty[] getAllColumnProperties() {
    // A new array is built on each call, so a caller can change it without affecting the
    // constants.
    return new IProperty[]{name,viewCount,noteHandled};
  }

  public static BaseProperty getProperty(String columnName) {
    // The cases compare against the backtick-quoted form, so both name and `name` reach the first
    // case. Any other column falls to default and throws IllegalArgumentException instead of
    // returning null.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`name`": return name;
      case "`viewCount`": return viewCount;
      case "`noteHandled`": return noteHandled;
      default: throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
