// Stand-in for DBFlow's NameAlias (not served by any registry): a plain name, e.g. a result alias
// to group or order by.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

public final class NameAlias {

    private final String name;

    private NameAlias(String name) {
        this.name = name;
    }

    public static Builder builder(String name) {
        return new Builder(name);
    }

    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(name);
    }

    public static final class Builder {
        private final String name;

        Builder(String name) {
            this.name = name;
        }

        public NameAlias build() {
            return new NameAlias(name);
        }
    }
}
