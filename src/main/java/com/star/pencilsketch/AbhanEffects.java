package com.star.pencilsketch;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * The effects behind the sketch buttons. Each returns a new bitmap and leaves the source alone;
 * alpha is kept.
 */
public class AbhanEffects {

	/** Room around the image that applyHighlightEffect adds on each side for the glow. */
	private static final int HIGHLIGHT_MARGIN = 48;

	public static Bitmap applyGreyscaleEffect(Bitmap src) {
		return new GrayScaleImageFilter().filter(src);
	}

	public static Bitmap fastBlur(Bitmap src, int radius) {
		return new BoxBlurImageFilter(radius, radius, 1).filter(src);
	}

	public static Bitmap classicEmboss(Bitmap src) {
		return convolve(src, new int[] { -1, 0, -1, 0, 4, 0, -1, 0, -1 }, 127);
	}

	public static Bitmap applyMeanRemovalEffect(Bitmap src) {
		return convolve(src, new int[] { -1, -1, -1, -1, 9, -1, -1, -1, -1 }, 0);
	}

	/**
	 * A line drawing: black where a pixel's gray is more than threshold below the mean gray of
	 * the square of that radius around it, white elsewhere.
	 */
	public static Bitmap changeToSketch(Bitmap src, int radius, int threshold) {
		int width = src.getWidth();
		int height = src.getHeight();
		Bitmap gray = applyGreyscaleEffect(src);
		Bitmap mean = fastBlur(gray, radius);
		int[] grayPixels = new int[width * height];
		int[] meanPixels = new int[width * height];
		gray.getPixels(grayPixels, 0, width, 0, 0, width, height);
		mean.getPixels(meanPixels, 0, width, 0, 0, width, height);

		for (int i = 0; i < grayPixels.length; i++) {
			int p = grayPixels[i];
			boolean line = (meanPixels[i] & 0xff) - (p & 0xff) > threshold;
			grayPixels[i] = (p & 0xff000000) | (line ? 0 : 0xffffff);
		}
		gray.setPixels(grayPixels, 0, width, 0, 0, width, height);
		return gray;
	}

	/**
	 * The image with a soft white glow around its shape, on a transparent bitmap larger by
	 * HIGHLIGHT_MARGIN on each side.
	 */
	public static Bitmap applyHighlightEffect(Bitmap src) {
		Bitmap result = Bitmap.createBitmap(src.getWidth() + 2 * HIGHLIGHT_MARGIN,
				src.getHeight() + 2 * HIGHLIGHT_MARGIN, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);

		Paint blurPaint = new Paint();
		blurPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.NORMAL));
		int[] offsetXY = new int[2];
		Bitmap glow = src.extractAlpha(blurPaint, offsetXY);

		Paint glowPaint = new Paint();
		glowPaint.setColor(Color.WHITE);
		canvas.drawBitmap(glow, HIGHLIGHT_MARGIN + offsetXY[0], HIGHLIGHT_MARGIN + offsetXY[1],
				glowPaint);
		canvas.drawBitmap(src, HIGHLIGHT_MARGIN, HIGHLIGHT_MARGIN, null);
		return result;
	}

	/**
	 * Each pixel's gray (0.3 R + 0.59 G + 0.11 B) tinted by depth times the given weights.
	 */
	public static Bitmap applySepiaToningEffect(Bitmap src, int depth, double red, double green,
			double blue) {
		int width = src.getWidth();
		int height = src.getHeight();
		int[] pixels = new int[width * height];
		src.getPixels(pixels, 0, width, 0, 0, width, height);

		for (int i = 0; i < pixels.length; i++) {
			int p = pixels[i];
			double gray = 0.3 * ((p >> 16) & 0xff) + 0.59 * ((p >> 8) & 0xff) + 0.11 * (p & 0xff);
			int r = ImageMath.clamp((int) (gray + depth * red), 0, 255);
			int g = ImageMath.clamp((int) (gray + depth * green), 0, 255);
			int b = ImageMath.clamp((int) (gray + depth * blue), 0, 255);
			pixels[i] = (p & 0xff000000) | (r << 16) | (g << 8) | b;
		}
		return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
	}

	/**
	 * 3x3 convolution of R, G and B plus offset, clamped to 0..255. Pixels past an edge take the
	 * nearest edge pixel.
	 */
	private static Bitmap convolve(Bitmap src, int[] kernel, int offset) {
		int width = src.getWidth();
		int height = src.getHeight();
		int[] in = new int[width * height];
		int[] out = new int[width * height];
		src.getPixels(in, 0, width, 0, 0, width, height);

		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				int r = offset, g = offset, b = offset;
				for (int k = 0; k < 9; k++) {
					int sx = ImageMath.clamp(x + k % 3 - 1, 0, width - 1);
					int sy = ImageMath.clamp(y + k / 3 - 1, 0, height - 1);
					int p = in[sy * width + sx];
					r += kernel[k] * ((p >> 16) & 0xff);
					g += kernel[k] * ((p >> 8) & 0xff);
					b += kernel[k] * (p & 0xff);
				}
				out[y * width + x] = (in[y * width + x] & 0xff000000)
						| (ImageMath.clamp(r, 0, 255) << 16)
						| (ImageMath.clamp(g, 0, 255) << 8) | ImageMath.clamp(b, 0, 255);
			}
		}
		return Bitmap.createBitmap(out, width, height, Bitmap.Config.ARGB_8888);
	}
}
