/*
 * Robolectric tests cover profile editing, the dating profile view and the photo album, including
 * camera upload, preview, choosing the avatar and deleting. Each test starts from a fresh server
 * and a registered ann, with external storage mounted and a stub media provider under the media
 * store's authority. Profile fields are found by the tag on their TextView, edited through the
 * dialogs their clicks open, and compared with the server's profile afterwards. waitFor polls
 * until the asynchronous loads and updates finish.
 */
package com.dalnono.base.ui;

import static com.dalnono.base.ui.TestAccounts.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.model.restapi.UserToken;
import com.dalnono.base.util.ViewUtils;
import com.dalnono.stubs.RestServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

// Profile editing and photos
@RunWith(RobolectricTestRunner.class)
public class PhotosTest
{
	private RestServer server;
	private UserToken ann;

	@Before
	public void start() throws Exception
	{
		server = TestAccounts.start();
		ann = TestAccounts.user("ann", 2);
		// Mounted external storage gives the camera output file somewhere to live.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Registers Media under the media store's authority for the camera flow's file address.
		Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
	}

	// The media store the camera intent's file address goes through; it leaves the address as it is
	public static final class Media extends ContentProvider
	{
		public Bundle call(String method, String path, Bundle extras)
		{
			Bundle out = new Bundle();
			// Returns the path argument as a file Uri under EXTRA_STREAM; the other overrides only
			// return empty results.
			out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
			return out;
		}
		public boolean onCreate() { return true; }
		public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
		public String getType(Uri u) { return null; }
		public Uri insert(Uri u, ContentValues v) { return null; }
		public int delete(Uri u, String s, String[] a) { return 0; }
		public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
	}

	@After
	public void stop()
	{
		TestAccounts.stop(server);
	}

	private Activity openDetails()
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyDetailsActivity.class);
		intent.putExtra(ExtraKey.INT_TARGET_PERSON_ID.name(), ann.UserId);
		Activity details = Robolectric.buildActivity(MyDetailsActivity.class, intent).setup().get();
		// The name field showing ann's nickname marks that the profile has loaded.
		waitFor(() -> field(details, "UserName").getText().toString().equals("昵称：ann"));
		return details;
	}

	private static TextView field(Activity a, String tag)
	{
		// Searches every TextView in the window for the one whose tag matches.
		return (TextView) ViewUtils.findViewByTag(ViewUtils.findChildrenByClass(a.getWindow().getDecorView(), TextView.class), tag, TextView.class);
	}

	private static void typeAndConfirm(String text)
	{
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) ViewUtils.findChildrenByClass(dialog.getWindow().getDecorView(), EditText.class).get(0)).setText(text);
		TestAccounts.clickOk(dialog);
	}

	// a text field and a single-choice field are edited and stored
	@Test
	public void editTextAndChoiceFields()
	{
		Activity details = openDetails();
		field(details, "SignText").performClick();
		typeAndConfirm("喜欢旅行");
		waitFor(() -> "更新成功！".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("个性签名：喜欢旅行", field(details, "SignText").getText().toString());
		field(details, "DegreeCode").performClick();
		AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
		// Choice index 3 shows as 本科 and is stored as code 4 (asserted below), so the stored code
		// is one above the index.
		shadowOf(choice).clickOnItem(3);
		// The text edit already left the same success toast, so toasts are cleared before waiting
		// for the second one.
		ShadowToast.reset();
		TestAccounts.clickOk(choice);
		waitFor(() -> "更新成功！".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("学历：本科", field(details, "DegreeCode").getText().toString());
		assertEquals("喜欢旅行", TestAccounts.profile(ann.UserId).SignText);
		assertEquals(4, TestAccounts.profile(ann.UserId).DegreeCode);
	}

	// a blank text is refused before anything is sent
	@Test
	public void blankTextIsRefused()
	{
		Activity details = openDetails();
		field(details, "SignText").performClick();
		typeAndConfirm("  ");
		// Whitespace-only text is refused with a toast, checked at once without any wait.
		assertEquals("请输入内容！", ShadowToast.getTextOfLatestToast());
		// The server's sign text stays as registered.
		assertEquals("", TestAccounts.profile(ann.UserId).SignText);
	}

	// the dating profile shows the own detailed fields
	@Test
	public void datingProfileShowsTheFields()
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyMarryInfoActivity.class);
		intent.putExtra(IntentExtraKey.Int_TargetPersonId.name(), ann.UserId);
		Activity marry = Robolectric.buildActivity(MyMarryInfoActivity.class, intent).setup().get();
		// An unset height showing as not filled marks that the fields have loaded.
		waitFor(() -> "身高：未填写".equals(field(marry, "Stature").getText().toString()));
		assertEquals("我的相亲资料", ((TextView) marry.findViewById(R.id.titleText)).getText().toString());
	}

	// two camera pictures upload into the album, one becomes the avatar, the other is deleted
	@Test
	public void uploadBrowseSetAvatarAndDelete() throws Exception
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyPhotosActivity.class);
		intent.putExtra(PhotoExtraKey.Int_TargetPersonId.name(), ann.UserId);
		intent.putExtra(PhotoExtraKey.String_Operating.name(), OperatingKey.String_Operating_ListPic.name());
		MyPhotosActivity album = Robolectric.buildActivity(MyPhotosActivity.class, intent).setup().get();
		GridView grid = (GridView) album.findViewById(R.id.photo_grid);
		for (int n = 1; n <= 2; n++)
		{
			album.findViewById(R.id.take_pic).performClick();
			Intent camera = shadowOf(album).getNextStartedActivity();
			assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
			// The camera intent names the output file; the test plays the camera's part by writing
			// a 40×30 JPEG there.
			File picture = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
			picture.getParentFile().mkdirs();
			FileOutputStream out = new FileOutputStream(picture);
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
			shadowOf(album).receiveResult(camera, Activity.RESULT_OK, null);
			ShadowDialog.getLatestDialog().findViewById(R.id.upload_dialog_upload_btn).performClick();
			// Copied into a final local so the lambda can read this round's expected count.
			int count = n;
			waitFor(() -> grid.getAdapter().getCount() == count);
		}

		// Tapping position 1 opens the preview on that same photo.
		grid.performItemClick(null, 1, 1);
		Intent preview = shadowOf(album).getNextStartedActivity();
		Activity previewer = Robolectric.buildActivity(MyPhotosPreview.class, preview).setup().get();
		assertEquals(1, ((android.support.v4.view.ViewPager) previewer.findViewById(R.id.photoViewPager)).getCurrentItem());

		Activity details = openDetails();
		details.findViewById(R.id.my_details_activity_edit_avatar).performClick();
		Intent select = shadowOf(details).getNextStartedActivity();
		// The avatar button starts the album in picking mode, built from the started intent.
		MyPhotosActivity picker = Robolectric.buildActivity(MyPhotosActivity.class, select).setup().get();
		GridView pickGrid = (GridView) picker.findViewById(R.id.photo_grid);
		waitFor(() -> pickGrid.getAdapter().getCount() == 2);
		pickGrid.performItemClick(null, 0, 0);
		// Picking a photo finishes the picker with a result, handed back to the details screen
		// below.
		assertTrue(picker.isFinishing());
		shadowOf(details).receiveResult(select, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		// This success toast has no trailing exclamation mark, unlike the field edits.
		waitFor(() -> "更新成功".equals(ShadowToast.getTextOfLatestToast()));
		String first = album.pics[0].PicUrl;
		// The avatar becomes the URL of the first photo in the album.
		assertEquals(first, TestAccounts.profile(ann.UserId).Avatar);

		// A long press on position 1 asks before deleting; confirming leaves only the first photo.
		grid.getOnItemLongClickListener().onItemLongClick(grid, null, 1, 1);
		TestAccounts.clickOk(ShadowDialog.getLatestDialog());
		waitFor(() -> grid.getAdapter().getCount() == 1);
		assertEquals(first, album.pics[0].PicUrl);
	}
}
