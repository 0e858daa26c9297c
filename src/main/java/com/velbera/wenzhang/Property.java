/*
 * Holds a column name and builds equality conditions that keep the value apart as a bound
 * argument.
 */
package com.velbera.wenzhang;

/**
 * A column of a DAO's table, for the conditions of its queries.
 */
public class Property {
    public final String columnName;

    public Property(String columnName) {
        this.columnName = columnName;
    }

    /** The column equals value; the value is bound as a parameter. */
    public Condition eq(Object value) {
        // Example: column "id" with value 5 gives "id = ?" and "5"; a null value becomes the
        // string "null", not SQL NULL.
        return new Condition(columnName + " = ?", String.valueOf(value));
    }

    public static class Condition {
        final String sql;
        final String arg;

        Condition(String sql, String arg) {
            this.sql = sql;
            this.arg = arg;
        }
    }
}
