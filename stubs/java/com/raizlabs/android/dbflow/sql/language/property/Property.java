// Stand-in for DBFlow's Property (not served by any registry): a column of a table.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> extends BaseProperty {

    public Property(Class<?> table, String columnName) {
        super(QueryBuilder.quoteIfNeeded(columnName));
    }

    protected Property(String query) {
        super(query);
    }

    /**
     * column = value; the value is bound as a parameter.
     */
    public Operator eq(T value) {
        return new Operator(query, "=", value);
    }

    /**
     * The same column or expression under another name in the result.
     */
    public Property<T> as(String alias) {
        return new Property<>(query + " AS " + QueryBuilder.quoteIfNeeded(alias));
    }
}
