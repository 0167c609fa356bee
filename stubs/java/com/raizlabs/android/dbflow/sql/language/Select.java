// Stand-in for DBFlow's Select (not served by any registry): the column list of a query.
package com.raizlabs.android.dbflow.sql.language;

public final class Select {

    private final String columns;

    Select(String columns) {
        this.columns = columns;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(columns, table);
    }
}
