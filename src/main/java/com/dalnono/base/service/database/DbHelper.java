/*
 * Hands out one SQLiteOpenHelper per database name, cached for the life of the process. Before the
 * first helper for a name is built, a database that cannot be opened at its path is copied from
 * the app asset of the same name. If that asset is missing, the error is logged and the helper is
 * still built. Nothing here creates or upgrades a schema, since onCreate and onUpgrade are empty
 * at version 1.
 */
package com.dalnono.base.service.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({ "rawtypes", "unchecked" })
public final class DbHelper extends SQLiteOpenHelper {
	@SuppressWarnings("unused")
	private Context context;
	// Keyed by database name only, so a later call with another Context gets the helper built with
	// the first one.
	private static Map databaseCache = new HashMap();

	private DbHelper(Context context, String databaseName) {
		super(context, databaseName, null, 1);
		this.context = context;
		Log.i("DbHelper", "Create or Open database : " + databaseName);
	}

	public static final DbHelper getInstance(Context context, String databaseName) {
		// Only the first call for each name copies the asset and builds a helper.
		if (!databaseCache.containsKey(databaseName)) {
			if (!databaseExists(context, databaseName)) {
				try {
					final InputStream myInput = context.getAssets().open(databaseName);
					try {
					final String outFileName = getDatabasePath(context, databaseName);

					final int index = outFileName
							.lastIndexOf("/");
					final String directoryPath = outFileName.substring(0, index);
					final File file = new File(directoryPath);
					if (!file.exists()) {
						// mkdir creates only the last directory level.
						file.mkdir();
					}

					final OutputStream myOutput = new FileOutputStream(
							outFileName);
					try {
					// Copies in 1024-byte chunks until read returns no more bytes.
					final byte[] buffer = new byte[1024];
					int length;

					while ((length = myInput.read(buffer)) > 0) {
						myOutput.write(buffer, 0, length);
					}

					myOutput.flush();
					} finally {
						myOutput.close();
					}
					} finally {
						myInput.close();
					}
				} catch (final IOException e) {
					Log.e("DbHelper", "Database "
							+ databaseName
							+ " does not exists and there is no Original Version in Asset dir");
				}
			}

			// Built even when the copy failed.
			final DbHelper dbHelper = new DbHelper(context, databaseName);
			DbHelper.databaseCache.put(databaseName, dbHelper);
		}

		return (DbHelper) DbHelper.databaseCache.get(databaseName);
	}

	private static boolean databaseExists(Context context, String databaseName) {
		SQLiteDatabase checkDB = null;

		try {
			String databasePath = getDatabasePath(context, databaseName);
			// The read-only open is only a probe. Success leaves checkDB non-null, which means the
			// database exists; an SQLiteException leaves it null.
			checkDB = SQLiteDatabase.openDatabase(databasePath, null,
					SQLiteDatabase.NO_LOCALIZED_COLLATORS
							| SQLiteDatabase.OPEN_READONLY);
			checkDB.close();
		} catch (final SQLiteException e) {
			Log.i("DbHelper", "Database " + databaseName + " does not exists!");
		}

		return checkDB != null;
	}
	
	// The same file SQLiteOpenHelper opens, e.g. <data dir>/databases/name.
	private static String getDatabasePath(Context context, String databaseName){
		return context.getDatabasePath(databaseName).getPath();
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
