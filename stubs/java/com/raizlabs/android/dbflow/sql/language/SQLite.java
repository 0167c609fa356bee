// Stand-in for DBFlow's SQLite query entry point (not served by any registry).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public final class SQLite {

    private SQLite() {
    }

    /**
     * SELECT of the given properties, or of all columns without any.
     */
    public static Select select(IProperty... properties) {
        return new Select(join(properties, "*"));
    }

    public static Select selectCountOf(IProperty... properties) {
        return new Select(Method.count(properties).getQuery());
    }

    static String join(IProperty[] properties, String ifEmpty) {
        if (properties == null || properties.length == 0) {
            return ifEmpty;
        }
        StringBuilder builder = new StringBuilder();
        for (IProperty property : properties) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(property.getQuery());
        }
        return builder.toString();
    }
}
