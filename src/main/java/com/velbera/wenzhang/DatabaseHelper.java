/*
 * A lazily created, process-wide SQLiteOpenHelper for version 1 of wenzhang.db. Its DaoSession is
 * built in the constructor, and onCreate has both DAOs create their tables when the database file
 * is first created.
 */
package com.velbera.wenzhang;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's SQLite database: the phrase and sentence tabs downloaded from the data server.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static DatabaseHelper sInstance;
    private final DaoSession mDaoSession;

    private DatabaseHelper(Context context) {
        super(context, "wenzhang.db", null, 1);
        mDaoSession = new DaoSession(this);
    }

    /**
     * synchronized, so two threads cannot create two helpers. AppContextProvider's context must be
     * set before the first call.
     */
    public static synchronized DatabaseHelper getInstance() {
        if (sInstance == null) {
            sInstance = new DatabaseHelper(AppContextProvider.getContext());
        }
        return sInstance;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        mDaoSession.getPhraseTabBeanDao().createTable(db);
        mDaoSession.getSentenceTabJsonBeanDao().createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
