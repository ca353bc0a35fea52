package com.star.pencilsketch;

import android.graphics.Bitmap;

/**
 * Defines the interface for an image processing operation that performs a point-process, which is an operation that
 * modifies each pixel in isolation.
 *
 */
public abstract class PointImageFilter implements ImageFilter {

    /**
     * Perform point image processing on a source image.  Derived classes override
     * <code>filterRGB(int x, int y, int rgb)</code> which is called for each pixel.
     */
    @Override
    public Bitmap filter(Bitmap src) {
    	return filter(src, null);
    }
    
    /**
     * Copies all pixels out, filters them and writes them to dst. When dst is null, a new
     * ARGB_8888 bitmap of src's size is created. A given dst must be mutable and at least src's
     * size.
     */
    public Bitmap filter(Bitmap src, Bitmap dst) {
        int width = src.getWidth();
        int height = src.getHeight();
        int[] rgb = new int[width * height];

        src.getPixels(rgb, 0, width, 0, 0, width, height);
       	for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
            	int index = y * width + x;
                // Coordinates are always passed as 0, so a subclass cannot depend on pixel
                // position.
                rgb[index] = filterRGB(0, 0, rgb[index]);
            }
        }

	    if (dst == null) {
	    	dst = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	    }
	    
	    dst.setPixels(rgb, 0, width, 0, 0, width, height);

        return dst;
    }

    /**
     * Derived classes should override this method to implement a point image processing operation.
     *
     * @param x x coordinate of the pixel (passed as 0 by {@link #filter(Bitmap, Bitmap)})
     * @param y y coordinate of the pixel (passed as 0 by {@link #filter(Bitmap, Bitmap)})
     * @param rgb RGB value.
     * @return processed RGB value.
     */
    protected abstract int filterRGB(int x, int y, int rgb);
}
