// Stand-in for DBFlow's IProperty (not served by any registry): something that can stand in the
// column list of a query.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
    /**
     * The SQL of this property, e.g. `name` or COUNT(`name`) AS `total`.
     */
    String getQuery();
}
