/*
 * Drives HomeActivity through Robolectric with camera results, gallery picks and button clicks,
 * then reads back the bitmap its image view shows. Gallery picks go through MediaProvider,
 * registered under the media store's authority, which answers every query with one row built from
 * its two static fields. pickFromGallery sets those fields before it launches. Picked photos are
 * JPEGs on external storage carrying an EXIF orientation. The helpers launch, shown and takePhoto
 * are shared with the other test classes.
 */
package com.star.pencilsketch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The main screen: start, and the photo in (camera, gallery) and out (save, rate).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	/** Stands in for the host's media store: one row for the picked file. */
	public static class MediaProvider extends ContentProvider {
		static File file;
		static int orientation;

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args,
				String sortOrder) {
			// Columns follow the caller's projection: DATA gets the file's path, SIZE its length
			// in bytes, and any other column the orientation, whatever its name.
			MatrixCursor cursor = new MatrixCursor(projection);
			Object[] row = new Object[projection.length];
			for (int i = 0; i < projection.length; i++) {
				String column = projection[i];
				row[i] = column.equals(MediaStore.Images.Media.DATA) ? file.getAbsolutePath()
						: column.equals(MediaStore.Images.ImageColumns.SIZE) ? file.length()
								: orientation;
			}
			// One row whatever the uri, selection or arguments, so the id in the picked uri does
			// not matter.
			cursor.addRow(row);
			return cursor;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@After
	public void resetAppsList() {
		HomeActivity.appsList = null;
	}

	static HomeActivity launch() {
		// setup takes the activity through create, start and resume, so its views and listeners
		// exist on return.
		return Robolectric.buildActivity(HomeActivity.class).setup().get();
	}

	static Bitmap shown(Activity activity) {
		ImageView image = activity.findViewById(R.id.image);
		return ((BitmapDrawable) image.getDrawable()).getBitmap();
	}

	static void takePhoto(HomeActivity activity, Bitmap photo) {
		activity.findViewById(R.id.camera).performClick();
		Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals("android.media.action.IMAGE_CAPTURE", capture.getAction());
		// RESULT_OK with the bitmap under the "data" extra, the shape of a camera thumbnail
		// result.
		shadowOf(activity).receiveResult(capture, Activity.RESULT_OK,
				new Intent().putExtra("data", photo));
	}

	@Test
	public void launchShowsMainScreen() {
		HomeActivity activity = launch();

		ImageView image = activity.findViewById(R.id.image);
		Bitmap placeholder = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.cameras);
		// Before any photo the image view shows the cameras drawable; it is compared by pixels
		// because it is decoded anew here.
		assertTrue(((BitmapDrawable) image.getDrawable()).getBitmap().sameAs(placeholder));
		int[] buttons = { R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5,
				R.id.button6, R.id.save, R.id.rate, R.id.camera, R.id.folder };
		for (int id : buttons) {
			assertTrue(activity.findViewById(id).hasOnClickListeners());
		}
		assertNotNull(activity.findViewById(R.id.adView));
	}

	@Test
	public void cameraPhotoShows() {
		HomeActivity activity = launch();
		Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);

		takePhoto(activity, photo);

		assertSame(photo, shown(activity));
	}

	@Test
	public void cancelledResultsChangeNothing() {
		HomeActivity activity = launch();
		Bitmap placeholder = shown(activity);

		activity.findViewById(R.id.camera).performClick();
		Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
		// Both cancels carry no data, and the shown bitmap must stay the very same placeholder
		// instance.
		shadowOf(activity).receiveResult(capture, Activity.RESULT_CANCELED, null);
		activity.findViewById(R.id.folder).performClick();
		Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
		shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);

		assertSame(placeholder, shown(activity));
	}

	private static File writeJpeg(Bitmap bitmap, int orientation) throws Exception {
		File file = new File(Environment.getExternalStorageDirectory(), "picked.jpg");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// The orientation tag is added afterwards through ExifInterface, rewriting the file in
			// place; every call reuses picked.jpg.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		}
		ExifInterface exif = new ExifInterface(file.getAbsolutePath());
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, Integer.toString(orientation));
		exif.saveAttributes();
		return file;
	}

	private static Bitmap pickFromGallery(File file, int mediaOrientation) {
		// The provider reads these statics at query time, so they are set before it is registered
		// and the activity is launched.
		MediaProvider.file = file;
		MediaProvider.orientation = mediaOrientation;
		Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
		HomeActivity activity = launch();

		activity.findViewById(R.id.folder).performClick();
		Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent()
				.setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")));
		return shown(activity);
	}

	@Test
	public void galleryPickIsTurnedUpright() throws Exception {
		// By its EXIF orientation, or for a mirror, by the media store's orientation.
		int[][] orientations = { { ExifInterface.ORIENTATION_ROTATE_90, 0 },
				{ ExifInterface.ORIENTATION_FLIP_HORIZONTAL, 90 } };
		for (int[] orientation : orientations) {
			File file = writeJpeg(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888),
					orientation[0]);

			Bitmap shown = pickFromGallery(file, orientation[1]);

			// A 40x30 image turned a quarter turn shows 30 wide and 40 high, for both pairs.
			assertEquals(30, shown.getWidth());
			assertEquals(40, shown.getHeight());
		}
	}

	@Test
	public void largeGalleryPickShowsAtAQuarter() throws Exception {
		int[] noise = new int[640 * 640];
		Random random = new Random(1);
		for (int i = 0; i < noise.length; i++) {
			// Seeded random noise keeps JPEG compression from shrinking the file, so it stays
			// above the size asserted next.
			noise[i] = 0xff000000 | random.nextInt(0x1000000);
		}
		File file = writeJpeg(Bitmap.createBitmap(noise, 640, 640, Bitmap.Config.ARGB_8888),
				ExifInterface.ORIENTATION_NORMAL);
		assertTrue(file.length() > 409589);

		Bitmap shown = pickFromGallery(file, 0);

		// 640 divided by 4 gives the 160 by 160 the activity is expected to show.
		assertEquals(160, shown.getWidth());
		assertEquals(160, shown.getHeight());
	}

	private static File[] saved() {
		File[] files = new File(Environment.getExternalStorageDirectory(), "SampleStudio")
				.listFiles();
		// listFiles returns null while the folder does not exist yet, which counts as no saved
		// files.
		return files == null ? new File[0] : files;
	}

	@Test
	public void saveWritesShownImage() {
		HomeActivity activity = launch();
		takePhoto(activity, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));

		activity.findViewById(R.id.save).performClick();

		File[] files = saved();
		assertEquals(1, files.length);
		assertTrue(files[0].getName().endsWith(".jpg"));
		View image = activity.findViewById(R.id.image);
		Bitmap written = BitmapFactory.decodeFile(files[0].getAbsolutePath());
		// The saved JPEG matches the image view's on-screen size, not the 40x30 photo's.
		assertEquals(image.getWidth(), written.getWidth());
		assertEquals(image.getHeight(), written.getHeight());
		// The toast text is matched exactly, including the two spaces before the path.
		assertEquals("File is Saved in  " + files[0], ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void saveWithNoPhotoOnlyPulsesCamera() {
		HomeActivity activity = launch();

		activity.findViewById(R.id.save).performClick();

		assertEquals(0, saved().length);
		// With no photo, save writes nothing, shows no toast and only starts an animation on the
		// camera button.
		assertNotNull(activity.findViewById(R.id.camera).getAnimation());
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rateOpensStorePage() {
		HomeActivity activity = launch();

		activity.findViewById(R.id.rate).performClick();

		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.star.pencilsketch",
				view.getDataString());
	}
}
