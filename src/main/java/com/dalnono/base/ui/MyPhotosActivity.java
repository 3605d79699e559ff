/*
 * Shows a person's photo grid and works in one of two modes given by the operating extra. In list
 * mode a tap opens MyPhotosPreview over every picture URL; in select mode a tap returns that URL
 * and finishes. The owner in list mode also gets camera and gallery buttons, which start pickers
 * with request codes 0 and 1. onActivityResult stores the chosen file in picPath and
 * compressIfLarge routes it to compression or to the upload dialog. That dialog's buttons may
 * rotate the file in place through rotateImage.
 */
package com.dalnono.base.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.binding.UserSession;
import com.dalnono.base.model.restapi.UserPics;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.GetUserPicsRequest;
import com.dalnono.base.util.SystemUtil;
import com.dalnono.base.util.TimerHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

/**
 * 我的相册
 * 
 */
public class MyPhotosActivity extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	private final String logTag = "MyPhotosActivity";

	private final int columnCount = 3;

	private final int rowCount = 2;

	private final int maxSelectCount = 4;

	GridView photoGrid;

	/**
	 * Holds -1 when the extra is missing; it is unboxed in the UserId comparison and sent as the
	 * pid.
	 */
	private Integer targetPersonId;

	/**
	 * Expected to be present: it is dereferenced in onCreate for the owner and in every
	 * onItemClick.
	 */
	private String operating;

	private boolean isSelf;

	PhotosAdapter adapter;

	final void loadPics() {
		GetUserPicsRequest req = new GetUserPicsRequest();

		req.setPid(targetPersonId);

		RestApiTasks.request(this, req, new PhotosLoadCallback(this));
	}

	Handler handler = new PhotosHandler(this);

	/**
	 * Stays null until the load callback fills it; onItemClick reads it directly, so taps assume
	 * the pictures have arrived.
	 */
	UserPics[] pics;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setLayout(R.layout.my_photos);

		Intent intent = getIntent();

		targetPersonId = intent.getIntExtra(
				PhotoExtraKey.Int_TargetPersonId.name(), -1);

		operating = intent.getStringExtra(PhotoExtraKey.String_Operating
				.name());

		if (UserSession.getInstance().getLoggedIn()
				&& UserSession.getInstance().getToken().UserId == targetPersonId) {
			isSelf = true;
		} else {
			isSelf = false;
		}

		TextView title = (TextView) findViewById(R.id.titleText);

		RadioGroup group = (RadioGroup) findViewById(R.id.main_radio);

		// Upload buttons exist only for the owner in list mode; viewing someone else, or
		// selecting, hides the whole radio group.
		if (isSelf
				&& operating.equals(OperatingKey.String_Operating_ListPic
						.name())) {
			RadioButton takePicButton = (RadioButton) group
					.findViewById(R.id.take_pic);
			RadioButton galleryButton = (RadioButton) group
					.findViewById(R.id.gallery_upload);

			takePicButton.setOnClickListener(this);
			galleryButton.setOnClickListener(this);
		} else {
			group.setVisibility(View.GONE);
		}

		photoGrid = (GridView) findViewById(R.id.photo_grid);

		adapter = new PhotosAdapter(this, this);

		photoGrid.setAdapter(adapter);

		photoGrid.setOnItemClickListener(this);

		if (isSelf) {
			photoGrid.setOnItemLongClickListener(new PhotoLongClickListener(
					this));
		}

		if (isSelf) {
			title.setText("我的相册");
		} else {
			title.setText("TA的相册");
		}
		
		loadPics();

	}

	/**
	 * Path of the picture being uploaded; set in onActivityResult and read by compressIfLarge,
	 * showUploadDialog and rotateImage.
	 */
	String picPath;

	/**
	 * Always returns image.jpg in the app data directory, so each camera capture overwrites the
	 * previous one; mkdir creates only the last directory level.
	 */
	static File getTempImageFile(Context context) {

		File dir = new File(SystemUtil.getAppDataDir(context));

		if (!dir.exists()) {
			dir.mkdir();
		}

		File file = new File(dir, "image.jpg");

		return file;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// A cancelled or failed picker leaves picPath unchanged and shows nothing.
		if (resultCode != RESULT_OK) {
			return;
		}

		// Request code 1 is the gallery chooser; its content URI is turned into a file path
		// through the MediaStore DATA column.
		if (requestCode == 1) {

			Uri uri = data.getData();

			String[] proj = { MediaStore.Images.Media.DATA };
			Cursor cursor = managedQuery(uri, proj, null, null, null);
			int column_index = cursor
					.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			cursor.moveToFirst();

			picPath = cursor.getString(column_index);

			compressIfLarge();

		} else if (requestCode == 0) {

			super.onActivityResult(requestCode, resultCode, data);

			// The camera was given this file as EXTRA_OUTPUT, so the result is read from disk
			// rather than from data.
			picPath = getTempImageFile(this).getAbsolutePath();

			compressIfLarge();
		}
	}

	private void compressIfLarge() {
		File imageFile = new File(picPath);

		// The limit is 300000 bytes: a 450000-byte file is compressed first, while a 200000-byte
		// or missing file goes straight to the upload dialog.
		if (imageFile.exists() && imageFile.length() > 300000L) {

			Log.d(logTag, "Image file is bigger than 300k, compress it.");

			showDialog(R.string.compress);

			// CompressCallback is scheduled with the current time as its start.
			TimerHelper.schedule2(new CompressCallback(this), new Date());

		} else {
			showUploadDialog();
		}
	}

	final void showUploadDialog() {
		// A fullscreen dialog holds the preview with upload, rotate and discard buttons.
		final Dialog dialog = new Dialog(MyPhotosActivity.this,
				R.style.Dialog_Fullscreen);

		dialog.setContentView(R.layout.upload_pic_dialog);

		Bitmap bitmap = BitmapFactory.decodeFile(picPath);

		final ImageView imageView = (ImageView) dialog
				.findViewById(R.id.upload_dialog_image);

		imageView.setImageBitmap(bitmap);

		Button uploadBtn = (Button) dialog
				.findViewById(R.id.upload_dialog_upload_btn);
		Button leftBtn = (Button) dialog
				.findViewById(R.id.upload_dialog_left_btn);
		Button rightBtn = (Button) dialog
				.findViewById(R.id.upload_dialog_right_btn);
		Button discardBtn = (Button) dialog
				.findViewById(R.id.upload_dialog_discard_btn);

		uploadBtn
				.setOnClickListener(new UploadDialogClickListener(this, dialog));

		// The rotate listeners receive the preview view so they can show the result of
		// rotateImage.
		leftBtn.setOnClickListener(new RotateLeftClickListener(this, imageView));

		rightBtn.setOnClickListener(new RotateRightClickListener(this,
				imageView));

		discardBtn.setOnClickListener(new DiscardClickListener(this, dialog));

		dialog.show();
	}

	/**
	 * Decodes picPath, rotates it by angle degrees with filtering, and writes it back as JPEG at
	 * quality 100. It returns the rotated bitmap if the file was replaced, otherwise the unrotated
	 * one.
	 */
	final Bitmap rotateImage(float angle) {

		Bitmap bitmap = BitmapFactory.decodeFile(picPath);

		int sWidth = bitmap.getWidth();
		int sHeight = bitmap.getHeight();

		Matrix m = new Matrix();
		m.postRotate(angle);

		Bitmap original = bitmap;
		bitmap = Bitmap.createBitmap(bitmap, 0, 0, sWidth, sHeight, m, true);

		File file = new File(picPath);
		// Writing to a .tmp file first and renaming means a failed write never leaves picPath half
		// written.
		File tmpFile = new File(picPath + ".tmp");
		FileOutputStream fOut = null;
		boolean saved = false;
		try {
			fOut = new FileOutputStream(tmpFile);

			if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)) {
				fOut.flush();
				fOut.close();
				// Cleared so the finally block does not close the stream a second time.
				fOut = null;
				// saved is true only when both the compress and the rename succeed.
				saved = tmpFile.renameTo(file);
			}
		} catch (FileNotFoundException e) {
			Log.d(logTag, String.valueOf(e.getMessage()));
		} catch (IOException e) {
			Log.d(logTag, String.valueOf(e.getMessage()));
		} finally {
			if (fOut != null) {
				try {
					fOut.close();
				} catch (IOException e) {
					Log.d(logTag, String.valueOf(e.getMessage()));
				}
			}
		}

		// The preview keeps matching the file when the rotated image could not be saved.
		if (!saved) {
			// Removes any partial or unrenamed temp file.
			tmpFile.delete();
			return original;
		}

		return bitmap;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.take_pic) {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

			// The camera writes into the shared temp file; request code 0 matches the camera
			// branch of onActivityResult.
			intent.putExtra(MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(getTempImageFile(this)));

			startActivityForResult(intent, 0);
		} else if (v.getId() == R.id.gallery_upload) {
			Intent intent = new Intent();
			intent.setType("image/*");
			intent.setAction(Intent.ACTION_GET_CONTENT);

			// Request code 1 routes the chosen picture to the gallery branch of onActivityResult.
			startActivityForResult(Intent.createChooser(intent, "Select Picture"),
					1);

		}
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		if (operating.equals(OperatingKey.String_Operating_ListPic.name())) {

			Intent intent = new Intent(MyPhotosActivity.this,
					MyPhotosPreview.class);

			// The preview receives every URL plus the tapped position, so it can page through the
			// whole album.
			String[] picUrls = new String[pics.length];

			for (int i = 0; i < pics.length; i++) {
				picUrls[i] = pics[i].PicUrl;
			}

			intent.putExtra(PhotoPreviewExtraKey.UserPics.name(), picUrls);
			intent.putExtra(PhotoPreviewExtraKey.Int_ImagePosition.name(), position);
			startActivity(intent);
		} else if (operating.equals(OperatingKey.String_Operating_SelectPic
				.name())) {

			Intent intent = new Intent();

			intent.putExtra(PhotoExtraKey.String_Pic_Url.name(),
					pics[position].PicUrl);

			// The result code is RESULT_CANCELED; a caller such as
			// MyDetailsActivity.onActivityResult, which ignores the result code, still reads the
			// URL.
			setResult(RESULT_CANCELED, intent);

			finish();
		}
	}
}
