/*
 * Checks the filters' pixel rules on small bitmaps whose exact outputs can be worked out by hand.
 * grays builds a mutable gray bitmap from a list of levels, and levels reads one back, so expected
 * results are plain 0 to 255 arrays. noise gives seeded opaque random photos for cases that
 * compare a result only with itself or with a second implementation.
 */
package com.star.pencilsketch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the effects rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageFiltersTest {

	private static Bitmap grays(int width, int... levels) {
		int[] pixels = new int[levels.length];
		for (int i = 0; i < levels.length; i++) {
			pixels[i] = Color.rgb(levels[i], levels[i], levels[i]);
		}
		// The level count divided by width gives the height, so the count must be a multiple of
		// width; the mutable copy lets filter(src, src) write into src with setPixels.
		return Bitmap.createBitmap(pixels, width, levels.length / width, Bitmap.Config.ARGB_8888)
				.copy(Bitmap.Config.ARGB_8888, true);
	}

	private static int[] levels(Bitmap bitmap) {
		int[] levels = new int[bitmap.getWidth() * bitmap.getHeight()];
		for (int i = 0; i < levels.length; i++) {
			int pixel = bitmap.getPixel(i % bitmap.getWidth(), i / bitmap.getWidth());
			// A pixel counts as gray only when its red and blue match; red is then taken as its
			// level.
			assertEquals(Color.red(pixel), Color.blue(pixel));
			levels[i] = Color.red(pixel);
		}
		return levels;
	}

	private static Bitmap noise(int width, int height) {
		int[] pixels = new int[width * height];
		Random random = new Random(7);
		for (int i = 0; i < pixels.length; i++) {
			pixels[i] = 0xff000000 | random.nextInt(0x1000000);
		}
		return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
	}

	@Test
	public void boxBlurAveragesRowsThenColumnsWithEdgesRepeated() {
		// Row 0 (255, 0, 0) with radius 1 and edges repeated sums to 510, 255 and 0, which integer
		// division by 3 turns into 170, 85 and 0; the column pass then turns 170, 0, 0 into 113,
		// 56, 0 and 85, 0, 0 into 56, 28, 0.
		int[] expected = { 113, 56, 0, 56, 28, 0, 0, 0, 0 };
		Bitmap src = grays(3, 255, 0, 0, 0, 0, 0, 0, 0, 0);
		BoxBlurImageFilter blur = new BoxBlurImageFilter(1, 1, 1);

		Bitmap blurred = blur.filter(src);
		assertArrayEquals(expected, levels(blurred));
		assertEquals(255, levels(src)[0]);

		assertSame(src, blur.filter(src, src));
		// Filtering into the source itself gives the same result, because all pixels were read
		// before the write.
		assertArrayEquals(expected, levels(src));

		Bitmap photo = noise(9, 7);
		// Radius 0 gives a divisor of 1, so any number of passes leaves the image unchanged.
		assertTrue(photo.sameAs(new BoxBlurImageFilter(0, 0, 3).filter(photo)));
	}

	@Test
	public void embossAndMeanRemovalConvolve() {
		Bitmap flat = grays(2, 90, 90, 90, 90);
		// The emboss kernel sums to 0, so a flat area keeps only the offset 127; the mean removal
		// kernel sums to 1, so 90 stays 90.
		assertArrayEquals(new int[] { 127, 127, 127, 127 }, levels(AbhanEffects.classicEmboss(flat)));
		assertArrayEquals(new int[] { 90, 90, 90, 90 },
				levels(AbhanEffects.applyMeanRemovalEffect(flat)));

		Bitmap edge = grays(4, 0, 0, 255, 255, 0, 0, 255, 255);
		// At x = 1 the emboss corners read columns 0 and 2, giving 0 - 2*255 + 127 = -383, which
		// clamps to 0; at x = 2 they read columns 1 and 3, giving 4*255 - 2*255 + 127 = 637, which
		// clamps to 255.
		assertArrayEquals(new int[] { 127, 0, 255, 127, 127, 0, 255, 127 },
				levels(AbhanEffects.classicEmboss(edge)));
		assertArrayEquals(new int[] { 0, 0, 255, 255, 0, 0, 255, 255 },
				levels(AbhanEffects.applyMeanRemovalEffect(edge)));
		assertArrayEquals(new int[] { 0, 0, 255, 255, 0, 0, 255, 255 }, levels(edge));
	}

	@Test
	public void changeToSketchBlackensOnlyPixelsDarkerThanThresholdBelowTheirMean() {
		Bitmap dot = grays(3, 255, 255, 255, 255, 0, 255, 255, 255, 255);

		// The row pass gives the centre 170 and the column pass (255 + 170 + 255) / 3 = 226, so
		// its gray of 0 lies 226 below the mean: over 100 it turns black, under 230 it stays
		// white.
		int[] lines = levels(AbhanEffects.changeToSketch(dot, 1, 100));
		assertArrayEquals(new int[] { 255, 255, 255, 255, 0, 255, 255, 255, 255 }, lines);

		int[] none = levels(AbhanEffects.changeToSketch(dot, 1, 230));
		assertArrayEquals(new int[] { 255, 255, 255, 255, 255, 255, 255, 255, 255 }, none);
	}

	@Test
	public void sepiaTintsGrayAndClamps() {
		Bitmap src = Bitmap.createBitmap(new int[] { Color.WHITE, Color.argb(255, 0, 0, 0) }, 2, 1,
				Bitmap.Config.ARGB_8888);

		// White has gray 255, so red is 245 while green 260 and blue 299.3 clamp to 255; black has
		// gray 0, so red -10 clamps to 0, green is 5 and blue 44.3 truncates to 44.
		Bitmap sepia = AbhanEffects.applySepiaToningEffect(src, 10, -1, 0.5, 4.43);

		assertEquals(Color.rgb(245, 255, 255), sepia.getPixel(0, 0));
		assertEquals(Color.rgb(0, 5, 44), sepia.getPixel(1, 0));
	}

	@Test
	public void getSketchBitmapScalesToCanvasAndHoldsRadius() {
		PencilSketchEffect effect = new PencilSketchEffect(noise(1000, 600), 480, 800);

		// The 1000x600 photo is expected to fit the 480 width and keep its ratio: 600 * 480 / 1000
		// = 288.
		Bitmap sketch = effect.getSketchBitmap(4);
		assertEquals(480, sketch.getWidth());
		assertEquals(288, sketch.getHeight());

		PencilSketchEffect small = new PencilSketchEffect(noise(30, 20), 480, 800);
		// Radii outside 0 to 100 are expected to give the same sketch as the nearer end of that
		// range.
		assertTrue(small.getSketchBitmap(-5).sameAs(small.getSketchBitmap(0)));
		assertTrue(small.getSketchBitmap(500).sameAs(small.getSketchBitmap(100)));
		assertFalse(small.getSketchBitmap(100).sameAs(small.getSketchBitmap(0)));
	}

	@Test
	public void blurLaysTheImageOverItsBlurredShape() {
		Bitmap src = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
		src.eraseColor(Color.argb(128, 255, 0, 0));

		Bitmap blurred = new PencilSketchEffect(src, 480, 800).blur(src, 3);

		// Inside, the shape's shadow adds to the alpha; towards the edges the blur thins it.
		int middle = Color.alpha(blurred.getPixel(10, 10));
		assertTrue(middle > 128);
		assertTrue(Color.alpha(blurred.getPixel(0, 0)) < middle);
	}

	@Test
	public void composeRgbDodgesChannelGroups() {
		int[] bottom = { 128, 0, 255, 255, 9, 9 };
		int[] top = { 64, 100, 10, 255, 7, 7 };

		new ColorDodgeComposite(1f).composeRGB(bottom, top, 1f);

		// The result is read back from top, which composeRGB is expected to change in place.
		assertArrayEquals(new int[] { 129, 100, 255, 255, 7, 7 }, top);
	}

	@Test
	public void roundedBitmapKeepsOnlyTheOval() {
		HomeActivity activity = HomeActivityTest.launch();
		Bitmap src = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
		src.eraseColor(Color.RED);

		Bitmap oval = activity.getRoundedBitmap(src);

		assertEquals(Color.RED, oval.getPixel(20, 10));
		assertEquals(Color.RED, oval.getPixel(2, 10));
		assertEquals(0, Color.alpha(oval.getPixel(1, 1)));
		assertEquals(0, Color.alpha(oval.getPixel(38, 18)));
		// getRoundedBitmap is expected to recycle its source, so callers must not use that bitmap
		// afterwards.
		assertTrue(src.isRecycled());
	}

	@Test
	public void nativeSketchMatchesPencilSketchEffect() {
		Bitmap photo = noise(24, 16);
		Bitmap expected = new PencilSketchEffect(photo, 480, 800).getSketchBitmapFromOriginal();
		int[] pixels = new int[24 * 16];
		photo.getPixels(pixels, 0, 24, 0, 0, 24, 16);

		int[] sketch = AbhanNativeFilter.sketchFilter(pixels, 24, 16);

		assertEquals(pixels.length, sketch.length);
		for (int i = 0; i < sketch.length; i++) {
			int want = expected.getPixel(i % 24, i / 24);
			for (int shift = 0; shift < 32; shift += 8) {
				// Each of the four bytes of every pixel may differ from the PencilSketchEffect
				// result by at most 2.
				assertEquals(want >>> shift & 0xff, sketch[i] >>> shift & 0xff, 2);
			}
		}
	}
}
