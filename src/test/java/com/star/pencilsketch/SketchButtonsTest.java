package com.star.pencilsketch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The six effect buttons, each run through HomeActivity on a photo from the camera.
 */
@RunWith(RobolectricTestRunner.class)
public class SketchButtonsTest {

	@After
	public void resetAppsList() {
		HomeActivity.appsList = null;
	}

	/** A white 40x40 photo with a black 6x6 square in its middle. */
	private static Bitmap squarePhoto() {
		Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.WHITE);
		for (int y = 17; y < 23; y++) {
			for (int x = 17; x < 23; x++) {
				photo.setPixel(x, y, Color.BLACK);
			}
		}
		return photo;
	}

	private static Bitmap flatPhoto() {
		Bitmap photo = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.rgb(100, 150, 200));
		return photo;
	}

	private static Bitmap press(int button, Bitmap photo) {
		HomeActivity activity = HomeActivityTest.launch();
		HomeActivityTest.takePhoto(activity, photo);
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

		activity.findViewById(button).performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		shadowOf(Looper.getMainLooper()).idle();

		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		return HomeActivityTest.shown(activity);
	}

	private static void assertGray(int expected, int pixel) {
		assertEquals(expected, Color.red(pixel));
		assertEquals(expected, Color.green(pixel));
		assertEquals(expected, Color.blue(pixel));
	}

	@Test
	public void eachButtonShowsItsEffect() {
		// 1: a flat opaque photo sketches to white, short of full by the dodge's rounding.
		Bitmap sketch = press(R.id.button1, flatPhoto());
		assertEquals(20, sketch.getWidth());
		assertGray(254, sketch.getPixel(5, 5));

		// 2: the sketch embossed, then gray: a flat area turns mid gray.
		assertGray(127, press(R.id.button2, flatPhoto()).getPixel(5, 5));

		// 3: blurred, gray, sharpened, then a line drawing: the square stays black inside.
		Bitmap lines = press(R.id.button3, squarePhoto());
		assertEquals(Color.BLACK, lines.getPixel(20, 20));
		assertEquals(Color.WHITE, lines.getPixel(2, 2));

		// 4: the highlighted sketch is larger by the glow's margins.
		Bitmap highlighted = press(R.id.button4, squarePhoto());
		assertEquals(40 + 96, highlighted.getWidth());
		assertEquals(40 + 96, highlighted.getHeight());

		// 5: the embossed sketch, sepia-toned: gray 127 plus 10 times each weight.
		int sepia = press(R.id.button5, flatPhoto()).getPixel(5, 5);
		assertEquals(129, Color.red(sepia), 1);
		assertEquals(171, Color.green(sepia), 1);
		assertEquals(171, Color.blue(sepia), 1);

		// 6: the photo itself again.
		Bitmap photo = squarePhoto();
		assertSame(photo, press(R.id.button6, photo));
	}

	@Test
	public void withNoPhotoButtonsOnlyPulseGallery() {
		HomeActivity activity = HomeActivityTest.launch();
		Bitmap placeholder = HomeActivityTest.shown(activity);

		activity.findViewById(R.id.button1).performClick();

		assertNotNull(activity.findViewById(R.id.folder).getAnimation());
		assertNull(ShadowDialog.getLatestDialog());
		assertSame(placeholder, HomeActivityTest.shown(activity));
	}
}
