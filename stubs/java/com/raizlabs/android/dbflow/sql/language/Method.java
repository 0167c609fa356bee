// Stand-in for DBFlow's Method (not served by any registry): SQL functions over properties.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public class Method extends Property<Object> {

    private Method(String query) {
        super(query);
    }

    /**
     * COUNT over the given properties, or COUNT(*) without any.
     */
    public static Method count(IProperty... properties) {
        return new Method("COUNT(" + SQLite.join(properties, "*") + ")");
    }
}
