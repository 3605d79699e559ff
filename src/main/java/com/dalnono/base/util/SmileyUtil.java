package com.dalnono.base.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.ViewGroup;
import android.widget.GridView;

import com.dalnono.base.R;
import com.dalnono.base.service.database.DataQueries;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class SmileyUtil {
	public static Dialog showSmileyDialog(Activity paramActivity,
			DialogCallback paramDialogCallback) {
		Dialog localDialog = new Dialog(paramActivity, R.style.NoTitleDialog);
		GridView localGridView = new GridView(paramActivity);
		String[] arrayOfString = loadSmileyNames(paramActivity);
		SmileyAdapter localSmileyAdapter = new SmileyAdapter(paramActivity,
				arrayOfString, localDialog, paramDialogCallback);
		localGridView.setAdapter(localSmileyAdapter);
		localGridView.setNumColumns(8);
		localDialog.addContentView(localGridView,
				new ViewGroup.LayoutParams(-1, -1));
		localDialog.show();
		return localDialog;
	}

	private static String[] loadSmileyNames(Activity paramActivity) {
		String[] localObject = null;
		try {
			AssetManager localAssetManager = paramActivity.getAssets();
			if (localAssetManager != null)
				localObject = localAssetManager.list("smiley");
		} catch (IOException localIOException) {
			localIOException.printStackTrace();
		}
		return localObject;
	}

	public static SpannableString buildSmileyText(Activity paramActivity,
			String paramString) {
		SpannableString localSpannableString = new SpannableString(
				paramString);
		int j;
		// a smiley is written as "/" followed by a two-character code
		for (int i = paramString.indexOf("/"); i >= 0; i = paramString.indexOf("/", j)) {
			int k = i + 1;
			j = k + 2;
			if (j > paramString.length())
				break;
			String str1 = paramString.substring(k, j);
			String str2 = DataQueries.getIconFileNameByName(
					paramActivity, str1);
			if ((str2 != null) && (str2.length() > 1)) {
				Drawable localDrawable = new BitmapDrawable(
						loadSmileyBitmap(paramActivity, str2));
				localDrawable.setBounds(0, 0, 32, 32);
				ImageSpan localImageSpan = new ImageSpan(localDrawable, 1);
				localSpannableString.setSpan(localImageSpan, i, j, 17);
			}
		}
		return localSpannableString;
	}

	public static Bitmap loadSmileyBitmap(Activity paramActivity,
			String paramString) {
		Bitmap localBitmap = null;
		try {
			AssetManager localAssetManager = paramActivity.getAssets();
			InputStream localInputStream = localAssetManager.open("smiley"
					+ File.separator + paramString);
			try {
				localBitmap = BitmapFactory.decodeStream(localInputStream);
			} finally {
				localInputStream.close();
			}
		} catch (IOException localIOException) {
		}
		return localBitmap;
	}
}
