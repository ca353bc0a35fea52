/*
 * Turns a bitmap into a pencil-sketch image in four stages: grayscale, color inversion, box blur,
 * then a color dodge blend of the blurred inverse over the gray image. The constructor stores the
 * source and a downscaled working copy bounded by the canvas size. getSketchBitmap works on that
 * copy and caches the gray and inverted stages, so later calls with a new radius redo only the
 * blur and blend. getSketchBitmapFromOriginal runs the whole chain again on the full-size source
 * with the last radius used.
 */
package com.star.pencilsketch;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;

public class PencilSketchEffect {
	private Bitmap originalBitmap;
	private Bitmap scaledBitmap;
	private Bitmap grayScaledBitmap;
	public static final int DEFAULT_RADIUS = 4;
	/**
	 * Radius of the most recent getSketchBitmap call, reused by getSketchBitmapFromOriginal;
	 * starts at DEFAULT_RADIUS.
	 */
	private int lastRadius;
	/**
	 * Null until the first getSketchBitmap call fills it with the inverted gray image; once set,
	 * grayScaledBitmap is set too and both are reused.
	 */
	private Bitmap invertedBitmap;

	/**
	 * Canvas size, used to bound the size of the working image.
	 */
	private int canvasH;
	private int canvasW;

	public PencilSketchEffect(Bitmap in, int canvasW, int canvasH) {
		this.canvasH = canvasH;
		this.canvasW = canvasW;
		originalBitmap = in;
		scaledBitmap = rescale(in);
		lastRadius = DEFAULT_RADIUS;
	}

	private Bitmap rescale(Bitmap in) {
		Bitmap res = in;
		Log.d("dev", "Rescale: Canvas width = " + canvasW);
		// Longest side allowed is the smaller canvas side, capped at 500. Example: a 1000x600
		// image on a 720x1280 canvas gives 500, and since w > h the result is 500x300 from
		// (int)(500f*600)/1000. Images already within the bound are returned unscaled.
		int imageMax = Math.min(Math.min(canvasH, canvasW), 500);
		Log.d("dev1111111111111", "Rescale: Canvas width = " + imageMax);
		final int w = in.getWidth();
		final int h = in.getHeight();
		Log.d("dev22222221", "Rescale: Canvas width = " + in.getWidth());
		Log.d("devhhhhhhhhhhhhh", "Rescale: Canvas width = " + in.getHeight());
		if (w > imageMax || h > imageMax) {
			if (w > h) {
				int dstW = imageMax;
				int dstH = (int) ((float) imageMax * h) / w;
				res = Bitmap.createScaledBitmap(in, dstW, dstH, true);
			} else {
				int dstH = imageMax;
				int dstW = (int) ((float) imageMax * w) / h;
				res = Bitmap.createScaledBitmap(in, dstW, dstH, true);
			}
		}

		return res;
	}

	public Bitmap getSketchBitmap(int radius) {
		Bitmap res;
		BoxBlurImageFilter blurer;

		long t1, t2, t3, t4;
		t1 = System.currentTimeMillis();
		// Clamp to 0..100 before building the blur filter.
		if (radius < 0)
			radius = 0;
		else if (radius > 100)
			radius = 100;

		lastRadius = radius;
		blurer = new BoxBlurImageFilter(radius, radius, 2);
		ColorDodgeComposite aComposite = new ColorDodgeComposite(1f);

		if (invertedBitmap == null) {
			Bitmap aGray;
			ImageFilter filter = new GrayScaleImageFilter();
			ImageFilter invert = new InvertColorsImageFilter();

			aGray = filter.filter(scaledBitmap);
			grayScaledBitmap = aGray;
			invertedBitmap = invert.filter(aGray);

			t2 = System.currentTimeMillis();
			Bitmap blurred = blurer.filter(invertedBitmap);
			t3 = System.currentTimeMillis();
			// The blurred inverse is the bottom layer and the gray image the top layer of the
			// dodge blend.
			res = aComposite.compose(blurred, grayScaledBitmap);
			t4 = System.currentTimeMillis();

		} else {
			t2 = System.currentTimeMillis();
			Bitmap blurred = blurer.filter(invertedBitmap);
			t3 = System.currentTimeMillis();
			res = aComposite.compose(blurred, grayScaledBitmap);
			t4 = System.currentTimeMillis();
		}
		return res;
	}

	public Bitmap getSketchBitmapFromOriginal() {
		Bitmap res;
		ImageFilter filter = new GrayScaleImageFilter();
		ImageFilter invert = new InvertColorsImageFilter();
		BoxBlurImageFilter blurer = new BoxBlurImageFilter(lastRadius,
				lastRadius, 2);
		ColorDodgeComposite aComposite = new ColorDodgeComposite(1f);

		Bitmap aGray;

		aGray = filter.filter(originalBitmap);

		Bitmap inverted = invert.filter(aGray);
		inverted = blurer.filter(inverted, inverted);

		// Passing inverted as the result bitmap writes the blend into it rather than allocating
		// another full-size bitmap.
		res = aComposite.compose(inverted, aGray, inverted);
		return res;
	}

	public Bitmap blur(Bitmap src, float radius) {

		BlurMaskFilter blurr = new BlurMaskFilter(radius, BlurMaskFilter.Blur.INNER);
		Paint paint = new Paint();
		paint.setMaskFilter(blurr);
		paint.setColor(Color.WHITE);

		// Works on a mutable ARGB_8888 copy: the paint's INNER mask filter blurs the extracted
		// alpha mask, then the copy is drawn over that mask at the origin.
		Bitmap bResult = src.copy(Bitmap.Config.ARGB_8888, true);
		int[] offsetXY = new int[2];
		Bitmap bCopy;
		bCopy = bResult.extractAlpha(paint, offsetXY);
		bCopy = bCopy.copy(Bitmap.Config.ARGB_8888, true);
		Canvas cResult = new Canvas(bCopy);
		cResult.drawBitmap(bResult, 0f, 0f, null);
		return bCopy;
	}

}
