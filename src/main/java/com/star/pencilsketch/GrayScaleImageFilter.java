package com.star.pencilsketch;

/**
 * Converts a color image to a grayscale image.
 * 
 */
public class GrayScaleImageFilter extends PointImageFilter {
	@Override
	protected int filterRGB(int x, int y, int argb) {
		int a = argb & 0xFF000000;
		int r = (argb >> 16) & 0xff;
		int g = (argb >> 8) & 0xff;
		int b = (argb >> 0) & 0xff;
		// weights out of 256, roughly 0.30 R + 0.59 G + 0.11 B
		int gray = ((r * 77 + g * 151 + b * 28) >> 8);

		return a | (gray << 16) | (gray << 8) | gray; // replicate gray to r,g, and b
	}
}
