// Stand-in for DBFlow's BaseContentProvider (not served by any registry): holds only the
// converter type the table classes declare.
package com.raizlabs.android.dbflow.runtime;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public abstract class BaseContentProvider {

    /**
     * Resolves a column name to the property of a table.
     */
    public interface PropertyConverter {
        IProperty fromName(String columnName);
    }
}
