// Stand-in for DBFlow's BaseProperty (not served by any registry): a property with its SQL text.
package com.raizlabs.android.dbflow.sql.language.property;

public abstract class BaseProperty implements IProperty {

    protected final String query;

    protected BaseProperty(String query) {
        this.query = query;
    }

    @Override
    public String getQuery() {
        return query;
    }

    @Override
    public String toString() {
        return query;
    }
}
