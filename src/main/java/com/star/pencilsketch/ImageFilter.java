package com.star.pencilsketch;

import android.graphics.Bitmap;

/**
 * Defines the interface for a class that can perform some image processing
 * operation on a source image and return a new destination image.
 * 
 */
public interface ImageFilter {

	/**
	 * Performs the image processing operation on a source image, and returns a
	 * destination image representing the result.
	 * 
	 * @param src
	 *            the source image
	 * @return the destination image
	 */
	Bitmap filter(Bitmap src);
}
