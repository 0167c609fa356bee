// Stand-in for DBFlow's ModelQueriable (not served by any registry): a query that yields models.
package com.raizlabs.android.dbflow.sql.queriable;

import java.util.List;

public interface ModelQueriable<T> {
    List<T> queryList();

    /**
     * The first resulting model, or null when there is none.
     */
    T querySingle();
}
