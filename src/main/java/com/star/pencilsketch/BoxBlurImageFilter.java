package com.star.pencilsketch;

import android.graphics.Bitmap;

/**
 * Box blur: each pixel becomes the mean of the 2*hRadius+1 pixels around it in its row, then of
 * the 2*vRadius+1 pixels around it in its column, the whole repeated iterations times. Pixels
 * past an edge take the nearest edge pixel. The work is done on premultiplied pixels.
 */
public class BoxBlurImageFilter implements ImageFilter {
	private int hRadius;
	private int vRadius;
	private int iterations;

	public BoxBlurImageFilter(int hRadius, int vRadius, int iterations) {
		this.hRadius = hRadius;
		this.vRadius = vRadius;
		this.iterations = iterations;
	}

	@Override
	public Bitmap filter(Bitmap src) {
		return filter(src, null);
	}

	/**
	 * When dst is null, a new ARGB_8888 bitmap of src's size is created. dst may be src itself,
	 * because all pixels are copied out before it is written.
	 */
	public Bitmap filter(Bitmap src, Bitmap dst) {
		int width = src.getWidth();
		int height = src.getHeight();
		int[] inPixels = new int[width * height];
		int[] outPixels = new int[width * height];

		src.getPixels(inPixels, 0, width, 0, 0, width, height);
		ImageMath.premultiply(inPixels, 0, inPixels.length);
		for (int i = 0; i < iterations; i++) {
			// Each pass writes its result transposed, so the second pass blurs the columns.
			blur(inPixels, outPixels, width, height, hRadius);
			blur(outPixels, inPixels, height, width, vRadius);
		}
		ImageMath.unpremultiply(inPixels, 0, inPixels.length);

		if (dst == null) {
			dst = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		}
		dst.setPixels(inPixels, 0, width, 0, 0, width, height);
		return dst;
	}

	/**
	 * Blurs each row of in with a running sum and writes it as a column of out.
	 */
	private static void blur(int[] in, int[] out, int width, int height, int radius) {
		int divisor = 2 * radius + 1;
		for (int y = 0; y < height; y++) {
			int row = y * width;
			int ta = 0, tr = 0, tg = 0, tb = 0;
			for (int i = -radius; i <= radius; i++) {
				int p = in[row + ImageMath.clamp(i, 0, width - 1)];
				ta += (p >> 24) & 0xff;
				tr += (p >> 16) & 0xff;
				tg += (p >> 8) & 0xff;
				tb += p & 0xff;
			}
			for (int x = 0; x < width; x++) {
				out[x * height + y] = ((ta / divisor) << 24) | ((tr / divisor) << 16)
						| ((tg / divisor) << 8) | (tb / divisor);
				int in1 = in[row + Math.min(x + radius + 1, width - 1)];
				int out1 = in[row + Math.max(x - radius, 0)];
				ta += ((in1 >> 24) & 0xff) - ((out1 >> 24) & 0xff);
				tr += ((in1 >> 16) & 0xff) - ((out1 >> 16) & 0xff);
				tg += ((in1 >> 8) & 0xff) - ((out1 >> 8) & 0xff);
				tb += (in1 & 0xff) - (out1 & 0xff);
			}
		}
	}
}
