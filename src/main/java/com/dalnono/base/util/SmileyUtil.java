/*
 * Smiley support backed by the smiley asset folder. showSmileyDialog lists that folder into an
 * eight-column picker through SmileyAdapter, and loadSmileyBitmap decodes one file from it.
 * buildSmileyText turns slash codes in a message into inline images by looking up each code with
 * DataQueries.
 */
package com.dalnono.base.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.ViewGroup;
import android.widget.GridView;

import com.dalnono.base.R;
import com.dalnono.base.service.database.DataQueries;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class SmileyUtil {
	public static Dialog showSmileyDialog(Activity activity,
			DialogCallback callback) {
		Dialog dialog = new Dialog(activity, R.style.NoTitleDialog);
		GridView gridView = new GridView(activity);
		String[] smileyNames = loadSmileyNames(activity);
		SmileyAdapter adapter = new SmileyAdapter(activity,
				smileyNames, dialog, callback);
		gridView.setAdapter(adapter);
		gridView.setNumColumns(8);
		dialog.addContentView(gridView,
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		dialog.show();
		return dialog;
	}

	/**
	 * Returns the file names in the smiley asset folder, or null when the listing fails.
	 */
	private static String[] loadSmileyNames(Activity activity) {
		String[] names = null;
		try {
			AssetManager assetManager = activity.getAssets();
			if (assetManager != null)
				names = assetManager.list("smiley");
		} catch (IOException e) {
			e.printStackTrace();
		}
		return names;
	}

	public static SpannableString buildSmileyText(Activity activity,
			String message) {
		SpannableString text = new SpannableString(
				message);
		int codeEnd;
		// a smiley is written as "/" followed by a two-character code
		for (int slash = message.indexOf("/"); slash >= 0; slash = message.indexOf("/", codeEnd)) {
			int codeStart = slash + 1;
			codeEnd = codeStart + 2;
			if (codeEnd > message.length())
				break;
			String code = message.substring(codeStart, codeEnd);
			String iconFileName = DataQueries.getIconFileNameByName(
					activity, code);
			// Codes without a file name of at least two characters stay as plain text.
			if ((iconFileName != null) && (iconFileName.length() > 1)) {
				Drawable drawable = new BitmapDrawable(
						loadSmileyBitmap(activity, iconFileName));
				// Icons are drawn at a fixed 32 by 32 pixels, not scaled by density.
				drawable.setBounds(0, 0, 32, 32);
				ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
				// The span covers the slash and both code characters, three characters in all.
				text.setSpan(span, slash, codeEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			}
		}
		return text;
	}

	public static Bitmap loadSmileyBitmap(Activity activity,
			String fileName) {
		Bitmap bitmap = null;
		try {
			AssetManager assetManager = activity.getAssets();
			// Returns null when the asset cannot be opened or BitmapFactory cannot decode it. Once
			// the stream is open, it is closed in either case.
			InputStream in = assetManager.open("smiley"
					+ File.separator + fileName);
			try {
				bitmap = BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
		}
		return bitmap;
	}
}
