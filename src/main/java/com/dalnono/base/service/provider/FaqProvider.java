/*
 * Serves the "problem" table of data_v5.db, routing URIs through a UriMatcher: the path "problem"
 * addresses the whole table and "problem/#" one row. Query builds its SQL with SQLiteQueryBuilder
 * and the fixed projection map, and registers the cursor for change notifications on the URI.
 * Insert sends a notification for the new row's URI. Query, getType, delete and update throw
 * IllegalArgumentException for URIs that match neither pattern. Insert does not match the URI at
 * all, and it throws the same exception when no row is inserted. The db field is fetched again
 * from the DbHelper on every call.
 */
package com.dalnono.base.service.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import com.dalnono.base.service.database.DbHelper;

import java.util.HashMap;

public class FaqProvider extends ContentProvider
{
	SQLiteDatabase db;
	DbHelper dbHelper;

	/**
	 * The query builder maps requested columns through this table, so only these four names can be
	 * selected; each maps to a column of the same name.
	 */
	public static HashMap PROJECTION_MAP;

	private static final int INCOMING_PROBLEM_COLLECTION_URI_INDICATOR = 1;
	private static final int INCOMING_PROBLEM_SINGLE_URI_INDICATOR = 2;

	private static final UriMatcher URI_MATCHER;
	static
	{
		PROJECTION_MAP = new HashMap();
		PROJECTION_MAP.put(ProblemColumns._ID, ProblemColumns._ID);
		PROJECTION_MAP.put("id", "id");
		PROJECTION_MAP.put("content", "content");
		PROJECTION_MAP.put("type", "type");

		// With NO_MATCH, match() returns -1 for any other URI, which lands in the default branches
		// below.
		URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
		URI_MATCHER.addURI(
				"com.dalnono.base.service.provider.FaqProvider",
				"problem",
				INCOMING_PROBLEM_COLLECTION_URI_INDICATOR);
		URI_MATCHER.addURI(
				"com.dalnono.base.service.provider.FaqProvider",
				"problem/#",
				INCOMING_PROBLEM_SINGLE_URI_INDICATOR);
	}

	@Override
	public boolean onCreate() {
		dbHelper = DbHelper.getInstance(this.getContext(), "data_v5.db");
		return false;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		db = dbHelper.getWritableDatabase();
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

		switch (URI_MATCHER.match(uri)) {
		case INCOMING_PROBLEM_COLLECTION_URI_INDICATOR:
			qb.setTables("problem");
			qb.setProjectionMap(PROJECTION_MAP);
			break;
		case INCOMING_PROBLEM_SINGLE_URI_INDICATOR:
			qb.setTables("problem");
			qb.setProjectionMap(PROJECTION_MAP);
			// For a URI ending in problem/12 the path segments are [problem, 12], so index 1 is
			// the id, and the # pattern ensures it is numeric. The builder ANDs this condition
			// with any selection the caller passes.
			qb.appendWhere("_id=" + uri.getPathSegments().get(1));
			break;
		default:
			throw new IllegalArgumentException("Unknown URI" + uri);
		}

		Cursor c = qb.query(db, projection, selection, selectionArgs, null,
				null, sortOrder);

		// Ties the cursor to this URI, so a change notification on it, such as the one insert
		// sends, can mark the cursor's data as changed.
		c.setNotificationUri(getContext().getContentResolver(), uri);

		return c;
	}

	@Override
	public String getType(Uri uri) {
		String ret = "";

		switch (URI_MATCHER.match(uri)) {
		case INCOMING_PROBLEM_COLLECTION_URI_INDICATOR:
			ret = "vnd.android.cursor.dir/vnd.dalnono.base.service.provider.problem";
			break;
		case INCOMING_PROBLEM_SINGLE_URI_INDICATOR:
			ret = "vnd.android.cursor.item/vnd.dalnono.base.service.provider.problem";
			break;
		default:
			throw new IllegalArgumentException("Unknown URI" + uri);
		}

		return ret;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		db = dbHelper.getWritableDatabase();
		Uri ret = null;
		long rowId = db.insert("problem", null, values);

		// Only a positive row id counts as inserted. The returned URI is built from
		// ProblemColumns.CONTENT_URI, not from the incoming uri.
		if (rowId > 0) {
			ret = ContentUris.withAppendedId(
					ProblemColumns.CONTENT_URI,
					rowId);

			getContext().getContentResolver().notifyChange(ret, null);
			return ret;
		}

		throw new IllegalArgumentException("Unknown URI" + uri);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		db = dbHelper.getWritableDatabase();
		int ret = 0;
		String rowId = "";
		switch (URI_MATCHER.match(uri)) {
		case INCOMING_PROBLEM_COLLECTION_URI_INDICATOR:
			ret = db.delete("problem", selection, selectionArgs);
			break;
		case INCOMING_PROBLEM_SINGLE_URI_INDICATOR:
			rowId = uri.getPathSegments().get(1);
			ret = db.delete("problem", "_id=" + rowId, selectionArgs);
			break;
		default:
			throw new IllegalArgumentException("Unknown URI" + uri);
		}

		return ret;
	}

	// Updates are not supported; known URIs report no changed rows
	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		int ret = 0;
		switch (URI_MATCHER.match(uri)) {
		case INCOMING_PROBLEM_COLLECTION_URI_INDICATOR:
			break;
		case INCOMING_PROBLEM_SINGLE_URI_INDICATOR:
			break;
		default:
			throw new IllegalArgumentException("Unknown URI" + uri);
		}

		return ret;
	}

}
