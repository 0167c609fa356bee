// Stand-in for DBFlow's Operator (not served by any registry): one condition of a WHERE clause,
// with its value bound as a parameter.
package com.raizlabs.android.dbflow.sql.language;

public final class Operator {

    private final String column;
    private final String operation;
    private final Object value;

    public Operator(String column, String operation, Object value) {
        this.column = column;
        this.operation = operation;
        this.value = value;
    }

    String getQuery() {
        return value == null ? column + (operation.equals("=") ? " IS NULL" : operation + " NULL") : column + operation + "?";
    }

    /**
     * The bound value as SQLite compares it, or null when the condition binds nothing.
     */
    String getArgument() {
        if (value == null) {
            return null;
        } else if (value instanceof Boolean) {
            return (Boolean) value ? "1" : "0";
        }
        return String.valueOf(value);
    }
}
