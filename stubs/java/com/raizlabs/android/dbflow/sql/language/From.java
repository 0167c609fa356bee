// Stand-in for DBFlow's From (not served by any registry): a query on one table, before any
// condition.
package com.raizlabs.android.dbflow.sql.language;

public final class From<T> extends Where<T> {

    From(String columns, Class<T> table) {
        super(columns, table);
    }
}
