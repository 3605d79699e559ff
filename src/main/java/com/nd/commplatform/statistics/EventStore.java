/*
 * Persists statistics events in two SQLite tables. startup_event keeps a counter row per UTC day
 * and version, and custom_event keeps one row per recorded event. Each method opens the database
 * through DatabaseHelper, closes it and any cursor in finally, and catches every exception, so
 * callers see only a boolean or a possibly partial batch. A delivery loads a table into an
 * EventBatch and, after a successful upload, deletes the rows up to the batch's maxId. The clear
 * methods empty a whole table when the server returns rule 0.
 */
package com.nd.commplatform.statistics;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.nd.commplatform.entry.NdCustomEvent;

import java.util.ArrayList;
import java.util.List;

public class EventStore {
    private static final String TAG = "NdStatisticsEventStore";
    /**
     * One day in milliseconds (86,400,000). It is used to truncate startup times to a day
     * boundary.
     */
    private static final long DAY_MILLIS = 0x5265c00L;

    private DatabaseHelper dbHelper;

    public EventStore(Context context) {
        this.dbHelper = new DatabaseHelper(context);
    }

    /**
     * Deletes every custom row regardless of id; StartupUploadCallback calls this when the server
     * returns rule 0.
     */
    public boolean clearCustomEvents() {
        SQLiteDatabase db = null;
        boolean success;
        try {
            db = dbHelper.getWritableDatabase();
            db.delete("custom_event", null, null);
            Log.v(TAG, "clear custome events.");
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        } finally {
            if (db != null) {
                db.close();
            }
        }
        // A true result only means no exception was thrown; the number of deleted rows is not
        // checked.
        return success;
    }

    /**
     * Deleting by id instead of clearing the table keeps startup rows whose _id is above the
     * uploaded batch's maxId. A maxId of -1, which comes from an empty load, matches only rows
     * with _id at or below -1.
     */
    public boolean deleteStartupEventsUpTo(long maxId) {
        SQLiteDatabase db = null;
        boolean success;
        try {
            db = dbHelper.getWritableDatabase();
            db.delete(
                    "startup_event",
                    "_id<=?",
                    new String[] { String.valueOf(maxId) });
            Log.v(TAG, "clear startup event max id:" + maxId);
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        } finally {
            if (db != null) {
                db.close();
            }
        }
        return success;
    }

    /**
     * Returns true once the insert ran without an exception; the helper triggers custom delivery
     * only in that case.
     */
    public boolean saveCustomEvent(NdCustomEvent event) {
        SQLiteDatabase db = null;

        boolean success;
        // The caller's event object has its time overwritten with the current time before the
        // insert.
        event.setTime(System.currentTimeMillis());
        try {
            db = dbHelper.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put("time", event.getTime());
            values.put("id", event.getId());
            values.put("action", event.getAction());
            values.put("label", event.getLabel());
            values.put("value", event.getValue());

            db.insert("custom_event", null, values);
            Log.v(TAG, "record custom event id:" + event.getId());
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        } finally {
            if (db != null) {
                db.close();
            }
        }
        return success;
    }

    public boolean saveStartupEvent(String version) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        boolean success;
        try {
            long now = System.currentTimeMillis();
            // Rounds down to a whole number of days since the epoch, which is UTC midnight. For
            // example, 1.5 days (129,600,000 ms) becomes 86,400,000, so all starts on one UTC day
            // share one stored time.
            now = now - now % DAY_MILLIS;
            String time = String.valueOf(now);
            db = dbHelper.getWritableDatabase();
            cursor = db.query(
                    "startup_event",
                    new String[] { "count" },
                    "time=? and version=?",
                    new String[] { time, version }, null, null, null);
            // If a row for this day and version exists, its count rises by one; otherwise a row
            // starts at count 1. Repeated starts therefore add to one row instead of inserting
            // more.
            if (cursor.moveToFirst()) {
                int count = cursor.getInt(0) + 1;

                ContentValues values = new ContentValues();
                values.put("count", Integer.valueOf(count));

                db.update(
                        "startup_event",
                        values,
                        "time=? and version=?",
                        new String[] { time, version });
            } else {
                ContentValues values = new ContentValues();

                values.put("version", version);
                values.put("time", Long.valueOf(now));
                values.put("count", Integer.valueOf(1));
                db.insert("startup_event", null, values);
            }
            Log.v(TAG, "record startup event time: " + now);
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return success;
    }

    /**
     * Empties the startup table; CustomUploadCallback calls this when the server returns rule 0.
     */
    public boolean clearStartupEvents() {
        SQLiteDatabase db = null;
        boolean success;
        try {
            db = dbHelper.getWritableDatabase();
            db.delete("startup_event", null, null);
            Log.v(TAG, "clear start up event.");
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        } finally {
            if (db != null) {
                db.close();
            }
        }
        return success;
    }
    
    /**
     * Removes only custom rows with _id at or below the uploaded batch's maxId, so rows above that
     * maxId stay for a later upload.
     */
    public boolean deleteCustomEventsUpTo(long maxId) {
        SQLiteDatabase db = null;
        boolean success;
        try {
            db = dbHelper.getWritableDatabase();
            db.delete(
                    "custom_event",
                    "_id<=?",
                    new String[] { String.valueOf(maxId) });
            Log.v(TAG, "clear custom events max Id:" + maxId);
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        } finally {
            if (db != null) {
                db.close();
            }
        }
        return success;
    }

    public EventBatch loadStartupEvents() {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        List<StartupEvent> events = new ArrayList<StartupEvent>();

        long maxId = -1;
        try {

            db = dbHelper.getReadableDatabase();

            cursor = db.query(
                    "startup_event",
                    null,
                    null,
                    null,
                    null,
                    null,
                    "time DESC");

            // Columns are read by position, so the table's columns must be in the order _id,
            // version, time, count.
            while (cursor.moveToNext()) {
                StartupEvent event = new StartupEvent();

                long id = cursor.getLong(0);
                // Rows arrive newest first by time, so the largest _id is kept as a running
                // maximum instead of being taken from the first row.
                maxId = maxId >= id ? maxId : id;
                event.setVersion(cursor.getString(1));
                event.setTime(cursor.getLong(2));
                event.setCount(cursor.getInt(3));
                events.add(event);
            }
            Log.v(TAG, "get startup event size:" + events.size());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }

        // An empty table gives an empty list with maxId -1.
        EventBatch batch = new EventBatch(this);
        batch.events = events;
        batch.maxId = maxId;
        return batch;
    }

    public EventBatch loadCustomEvents() {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        List<NdCustomEvent> events = new ArrayList<NdCustomEvent>();
        long maxId = -1;
        try {

            db = dbHelper.getReadableDatabase();

            cursor = db.query(
                    "custom_event",
                    null,
                    null,
                    null,
                    null,
                    null,
                    "time DESC");

            // Reads columns by position in the order _id, time, id, action, label, value.
            while (cursor.moveToNext()) {
                NdCustomEvent event = new NdCustomEvent();
                long id = cursor.getLong(0);
                maxId = maxId >= id ? maxId : id;
                event.setTime(cursor.getLong(1));
                event.setId(cursor.getString(2));
                event.setAction(cursor.getString(3));
                event.setLabel(cursor.getString(4));
                event.setValue(cursor.getInt(5));
                events.add(event);
            }
            Log.v(TAG, "get custom event size:" + events.size());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }

        EventBatch batch = new EventBatch(this);
        batch.events = events;
        batch.maxId = maxId;
        return batch;
    }
}
