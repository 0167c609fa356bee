// Stand-in for DBFlow's LongProperty (not served by any registry): a long column.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Operator;

public class LongProperty extends Property<Long> {

    public LongProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }

    /**
     * column &gt; value; the value is bound as a parameter.
     */
    public Operator greaterThan(long value) {
        return new Operator(query, ">", value);
    }
}
