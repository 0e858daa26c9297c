/*
 * Stores beans of one type in a SQLite table, one row per bean. Each row holds the bean's JSON
 * plus text copies of chosen fields used for filtering. A subclass supplies the helper, table,
 * bean class and columns, and calls createTable when setting up the schema. Reads go through
 * query; replace swaps a filtered set of rows.
 */
package com.velbera.wenzhang;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A table of beans: each row holds the bean as JSON beside the columns its queries use, which
 * are copies of the bean's fields of the same names.
 */
public abstract class AbstractDao<T> {
    private final SQLiteOpenHelper mHelper;
    private final String mTable;
    private final Class<T> mType;
    private final Property[] mColumns;

    protected AbstractDao(SQLiteOpenHelper helper, String table, Class<T> type, Property... columns) {
        mHelper = helper;
        mTable = table;
        mType = type;
        mColumns = columns;
    }

    protected void createTable(SQLiteDatabase db) {
        // With columns name and type the statement reads CREATE TABLE t (_id INTEGER PRIMARY KEY,
        // name TEXT, type TEXT, json TEXT).
        StringBuilder sql = new StringBuilder("CREATE TABLE ").append(mTable).append(" (_id INTEGER PRIMARY KEY");
        for (Property column : mColumns) {
            sql.append(", ").append(column.columnName).append(" TEXT");
        }
        db.execSQL(sql.append(", json TEXT)").toString());
    }

    Class<T> getType() {
        return mType;
    }

    public QueryBuilder<T> queryBuilder() {
        return new QueryBuilder<>(this);
    }

    List<T> query(String selection, String[] args) {
        List<T> list = new ArrayList<>();
        // Only json is read back, in _id order; try-with-resources closes the cursor even when
        // parsing throws.
        try (Cursor cursor = mHelper.getReadableDatabase().query(mTable, new String[]{"json"}, selection, args, null, null, "_id")) {
            while (cursor.moveToNext()) {
                list.add(DataRepository.GSON.fromJson(cursor.getString(0), mType));
            }
        }
        return list;
    }

    /** Replaces the rows meeting the condition by the beans, all at once. */
    public void replace(Property.Condition condition, List<T> beans) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            // The delete and the inserts share one transaction, so a failing insert rolls back the
            // delete and the old rows stay; an empty list only removes the matches.
            db.delete(mTable, condition.sql, new String[]{condition.arg});
            for (T bean : beans) {
                JsonObject json = DataRepository.GSON.toJsonTree(bean).getAsJsonObject();
                ContentValues values = new ContentValues();
                for (Property column : mColumns) {
                    // The value is looked up in the bean's JSON by column name, so each column
                    // must match a serialized field name; getAsString stores numbers as text.
                    values.put(column.columnName, json.get(column.columnName).getAsString());
                }
                values.put("json", json.toString());
                db.insertOrThrow(mTable, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
