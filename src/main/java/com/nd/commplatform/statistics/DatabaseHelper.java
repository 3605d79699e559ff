/*
 * Creates the SQLite file nd_statistics.db at schema version 1, with one table of startup counts
 * by version and one of custom events.
 */
package com.nd.commplatform.statistics;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The statistics database. The columns stand in the order EventStore reads them by position.
 */
class DatabaseHelper extends SQLiteOpenHelper {
    DatabaseHelper(Context context) {
        super(context, "nd_statistics.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE startup_event (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " version TEXT, time INTEGER, count INTEGER)");
        db.execSQL("CREATE TABLE custom_event (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " time INTEGER, id TEXT, action TEXT, label TEXT, value INTEGER)");
    }

    /**
     * Does nothing, so raising the version passed to super leaves the existing tables and rows as
     * they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
