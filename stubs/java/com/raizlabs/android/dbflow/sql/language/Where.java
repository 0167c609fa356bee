// Stand-in for DBFlow's Where (not served by any registry): builds the SELECT statement with its
// conditions, grouping, order and limit, and runs it on the table's database. Condition values are
// bound as parameters.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.queriable.ModelQueriable;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.ArrayList;
import java.util.List;

public class Where<T> implements ModelQueriable<T> {

    private final String columns;
    private final Class<T> table;
    private final List<Operator> conditions = new ArrayList<>();
    private final List<String> groups = new ArrayList<>();
    private final List<String> orders = new ArrayList<>();
    private int limit = -1;

    Where(String columns, Class<T> table) {
        this.columns = columns;
        this.table = table;
    }

    public Where<T> where(Operator condition) {
        conditions.add(condition);
        return this;
    }

    public Where<T> and(Operator condition) {
        return where(condition);
    }

    public Where<T> groupBy(NameAlias... names) {
        for (NameAlias name : names) {
            groups.add(name.getQuery());
        }
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        orders.add(property.getQuery() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    public Where<T> orderBy(NameAlias name, boolean ascending) {
        orders.add(name.getQuery() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    public Where<T> limit(int count) {
        limit = count;
        return this;
    }

    @Override
    public List<T> queryList() {
        return queryCustomList(table);
    }

    @Override
    public T querySingle() {
        limit = 1;
        List<T> list = queryList();
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Fills one instance of the given class per result row, by column name.
     */
    public <Q> List<Q> queryCustomList(Class<Q> type) {
        // Fills the fields of the given class by reflection, by column name, where DBFlow needs a
        // query model class with a generated adapter.
        return ModelAdapter.loadAll(type, query());
    }

    /**
     * The first column of the first row, e.g. the result of a SELECT COUNT.
     */
    public long count() {
        Cursor cursor = query();
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    private Cursor query() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        StringBuilder sql = new StringBuilder("SELECT ").append(columns).append(" FROM ").append(adapter.getTableName());
        List<String> arguments = new ArrayList<>();
        for (int i = 0; i < conditions.size(); i++) {
            Operator condition = conditions.get(i);
            sql.append(i == 0 ? " WHERE " : " AND ").append(condition.getQuery());
            // Values reach rawQuery as bind arguments here, where DBFlow writes each value into
            // the SQL text as an escaped literal.
            if (condition.getArgument() != null) {
                arguments.add(condition.getArgument());
            }
        }
        if (!groups.isEmpty()) {
            sql.append(" GROUP BY ").append(android.text.TextUtils.join(", ", groups));
        }
        if (!orders.isEmpty()) {
            sql.append(" ORDER BY ").append(android.text.TextUtils.join(", ", orders));
        }
        if (limit >= 0) {
            sql.append(" LIMIT ").append(limit);
        }
        return adapter.getDatabase().getWritableDatabase().rawQuery(sql.toString(), arguments.toArray(new String[0]));
    }
}
