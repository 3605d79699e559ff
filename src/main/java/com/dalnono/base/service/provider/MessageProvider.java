/*
 * Exposes the "messages" table through the ContentProvider interface. Its rows carry ids, a type,
 * content, a receive time, a read flag and a sender. Each operation first calls getRowId. A
 * trailing numeric URI segment limits the call to that row by _id, dropping the caller's selection
 * and sort order. Without one, the caller's arguments go straight to SQLite. The DbHelper from
 * onCreate is used by every later call.
 */
package com.dalnono.base.service.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.dalnono.base.service.database.DbHelper;

public class MessageProvider extends ContentProvider {

	public static final Uri CONTENT_URI = Uri
			.parse("content://com.dalnono.base.service.provider.MessageProvider/messages");

	public static String[] PROJECTION = { "mid", "uid", "pid", "tid", "type",
			"content", "revtime", "readed", "sender" };

	DbHelper dbHelper;

	@Override
	public boolean onCreate() {
		// Opens message_v3.db, a separate file from the data_v5.db that the other providers here
		// use.
		dbHelper = DbHelper.getInstance(this.getContext(), "message_v3.db");
		return false;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		long rowId = getRowId(uri);
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// A URI ending in /messages/42 gives rowId 42 and reads only the row with _id=42. A URI
		// ending in /messages gives -1 and applies the caller's selection and sort order.
		if (rowId < 0)
			return db.query("messages", projection, selection, selectionArgs,
					null, null, sortOrder);
		else
			return db.query("messages", projection, "_id=" + rowId, null, null,
					null, null);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		Uri ret = null;

		long rowId = 0;
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		rowId = db.insert("messages", null, values);

		// A failed insert returns -1 from db.insert, so null is returned instead of a row URI.
		if (rowId > 0) {
			ret = ContentUris.withAppendedId(CONTENT_URI, rowId);
		}

		return ret;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int ret = 0;

		long rowId = getRowId(uri);
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		if (rowId < 0)
			ret = db.delete("messages", selection, selectionArgs);
		else {
			ret = db.delete("messages", "_id=" + rowId, null);
		}

		return ret;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		int ret = 0;

		long rowId = getRowId(uri);

		SQLiteDatabase db;
		db = dbHelper.getWritableDatabase();
		if (rowId < 0)
			ret = db.update("messages", values, selection, selectionArgs);
		else {
			ret = db.update("messages", values, "_id=" + rowId, null);
		}

		return ret;
	}

	@Override
	public String getType(Uri uri) {
		return getRowId(uri) < 0 ? "vnd.android.cursor.dir/vnd.dalnono.base.service.provider.Messages"
				: "vnd.android.cursor.item/vnd.dalnono.base.service.provider.Messages";
	}

	// Returns the numeric id at the end of the URI, or -1 if there is none
	private static long getRowId(Uri uri) {
		String lastPathSegment = uri.getLastPathSegment();
		if (lastPathSegment != null) {
			try {
				return Long.parseLong(lastPathSegment);
			} catch (NumberFormatException e) {
			}
		}
		return -1;
	}
}
