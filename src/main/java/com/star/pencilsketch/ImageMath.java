package com.star.pencilsketch;

/**
 * Provides static methods for some simple math functions required for image processing.
 *
 */
public class ImageMath {

    public final static float PI = 3.141593f;

    public static float clamp(float x, float a, float b) {
        return (x < a) ? a : (x > b) ? b : x;
    }

    public static int clamp(int x, int a, int b) {
        return (x < a) ? a : (x > b) ? b : x;
    }
    
    /**
     * Applies pre-multiply of the ARGB components to the pixels in rgb.
     * 
     * @param rgb Color component array which would be manipulated by the operation.
     * @param start
     *            start index, inclusive
     * @param len
     *            the number of pixels to process
     */
    public static void premultiply(int[] rgb, int start, int len) {
    	// Covers indices start through start+len-1, and the caller keeps them inside rgb.
    	int end = start + len;
    	int p, a, r, g, b;
    			
		for (int i = start; i < end; i++) {
			p = rgb[i];
			a = (p >> 24) & 0xff;
			r = (p >> 16) & 0xff;
			g = (p >> 8) & 0xff;
			b = p & 0xff;
			
			// Each channel is scaled by a/255 and truncated: a=128 with r=200 gives 100.
			float m = (float)a * (1f / 255.0f);
			
			r *= m;
			g *= m;
			b *= m;
			
			rgb[i] = (a << 24) | (r << 16) | (g << 8) | b;
		}
	}

    /**
     * Applies unpremultiplication of the ARGB components to the pixels in rgb.
     * 
     * @param rgb Color component array which would be manipulated by the operation.
     * @param start
     *            start index, inclusive
     * @param len
     *            the number of pixels to process
     */
    public static void unpremultiply(int[] rgb, int start, int len) {
    	int end = start + len;
    	int p, r, g, b, a;
		float f;
    	
		for (int i = start; i < end; i++) {
			p = rgb[i];
			a = (p >> 24) & 0xff;
			r = (p >> 16) & 0xff;
			g = (p >> 8) & 0xff;
			b = p & 0xff;
			f = 255.0f / (float)a;
			// Opaque and fully transparent pixels are left unchanged, so the division result is
			// unused for them.
			if (a != 255 && a != 0) {
				r = (int)(r * f);
				g = (int)(g * f);
				b = (int)(b * f);
				// A channel above its alpha would pass 255 (a=100 with r=120 gives 306), so each
				// channel is capped.
				if (r > 255) { r = 255; }
				if (g > 255) { g = 255; }
				if (b > 255) { b = 255; }
				rgb[i] = (a << 24) | (r << 16) | (g << 8) | b;
			}
		}
    }
}
