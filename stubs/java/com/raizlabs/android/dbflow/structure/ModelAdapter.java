// Stand-in for DBFlow's ModelAdapter (not served by any registry): maps a model class to its table.
// The columns are the public instance fields, the table name is the class name; the table is
// created when the adapter is first used.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public final class ModelAdapter<T> {

    private final Class<T> modelClass;
    private final DatabaseDefinition database;
    private final List<Field> columns;
    private final String creationQuery;

    public ModelAdapter(Class<T> modelClass, DatabaseDefinition database) {
        this.modelClass = modelClass;
        this.database = database;
        this.columns = columnsOf(modelClass);
        this.creationQuery = buildCreationQuery();
        // The table is created here, when the adapter is first built; DBFlow creates every table
        // when the database itself is created, and this stub's empty onCreate leaves that to this
        // line.
        database.getWritableDatabase().execSQL(creationQuery);
    }

    public String getTableName() {
        return QueryBuilder.quoteIfNeeded(modelClass.getSimpleName());
    }

    public DatabaseDefinition getDatabase() {
        return database;
    }

    public String getCreationQuery() {
        return creationQuery;
    }

    public boolean save(T model) {
        ContentValues values = new ContentValues();
        try {
            for (Field column : columns) {
                putValue(values, column.getName(), column.get(model));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        SQLiteDatabase db = database.getWritableDatabase().getDatabase();
        // CONFLICT_REPLACE deletes a row with the same primary key and inserts a new one, where
        // DBFlow's save updates a row that exists and inserts otherwise.
        return db.insertWithOnConflict(getTableName(), null, values, SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }

    /**
     * Builds one model per cursor row from the columns both have.
     */
    public static <M> List<M> loadAll(Class<M> type, Cursor cursor) {
        List<M> result = new ArrayList<>();
        try {
            List<Field> fields = columnsOf(type);
            while (cursor.moveToNext()) {
                M model = type.newInstance();
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0) {
                        field.set(model, readValue(cursor, index, field.getType()));
                    }
                }
                result.add(model);
            }
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return result;
    }

    private String buildCreationQuery() {
        StringBuilder query = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(getTableName()).append("(");
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < columns.size(); i++) {
            Field column = columns.get(i);
            if (i > 0) {
                query.append(", ");
            }
            query.append(QueryBuilder.quoteIfNeeded(column.getName())).append(' ').append(sqlType(column.getType()));
            if (column.isAnnotationPresent(PrimaryKey.class)) {
                keys.add(QueryBuilder.quoteIfNeeded(column.getName()));
            }
        }
        if (!keys.isEmpty()) {
            query.append(", PRIMARY KEY(").append(android.text.TextUtils.join(", ", keys)).append(")");
        }
        return query.append(")").toString();
    }

    private static List<Field> columnsOf(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        // Every public instance field is a column, whether or not it carries a column annotation;
        // DBFlow by default takes only fields annotated as columns or primary keys.
        for (Field field : type.getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                fields.add(field);
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        } else if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        return "INTEGER";
    }

    private static void putValue(ContentValues values, String key, Object value) {
        if (value == null) {
            values.putNull(key);
        } else if (value instanceof Boolean) {
            values.put(key, (Boolean) value ? 1 : 0);
        } else if (value instanceof Integer) {
            values.put(key, (Integer) value);
        } else if (value instanceof Long) {
            values.put(key, (Long) value);
        } else if (value instanceof Float) {
            values.put(key, (Float) value);
        } else if (value instanceof Double) {
            values.put(key, (Double) value);
        } else {
            values.put(key, value.toString());
        }
    }

    private static Object readValue(Cursor cursor, int index, Class<?> type) {
        if (type.isPrimitive()) {
            if (type == boolean.class) {
                return cursor.getInt(index) != 0;
            } else if (type == int.class) {
                return cursor.getInt(index);
            } else if (type == long.class) {
                return cursor.getLong(index);
            } else if (type == float.class) {
                return cursor.getFloat(index);
            }
            return cursor.getDouble(index);
        }
        if (cursor.isNull(index)) {
            return null;
        } else if (type == Boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == Long.class) {
            return cursor.getLong(index);
        } else if (type == Float.class) {
            return cursor.getFloat(index);
        } else if (type == Double.class) {
            return cursor.getDouble(index);
        }
        return cursor.getString(index);
    }
}
