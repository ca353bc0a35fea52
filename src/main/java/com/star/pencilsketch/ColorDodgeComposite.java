package com.star.pencilsketch;

import android.graphics.Bitmap;

/**
 * Implements a color dodge blend mode to combine two images. This is done pixel
 * by pixel, combining the upper pixel with the pixel immediately below it.
 * 
 */
public class ColorDodgeComposite {
	public static final int RED_MASK = 0x00ff0000;
	public static final int GREEN_MASK = 0x0000ff00;
	public static final int BLUE_MASK = 0x000000ff;
	public static final int ALPHA_MASK = 0xFF000000;
	private float alpha;

	/**
	 * Initializes new instance of this class, with the specified alpha val to
	 * be used for the on top image.
	 * 
	 * @param alpha
	 *            the alpha value, a value between 0 and 1.
	 */
	public ColorDodgeComposite(float alpha) {
		this.alpha = alpha;
	}

	private static int peg(int x) {
		if (x < 0)
			return 0;
		if (x > 0xff)
			return 0xff;
		return x;
	}

	private static int low(int a, int b) {
		if (a >= b)
			return b;
		return a;
	}

	/**
	 * Color dodge of one pixel. rgb2 is the base and rgb1 the dodging layer. Only rgb1's alpha
	 * decides how far the result moves from the base toward the dodged value.
	 */
	private static int blend_dodge(int rgb2, int rgb1){
		int a2 = (rgb1 & ALPHA_MASK) >>> 24;
		int r2 = (rgb2 & RED_MASK) >> 16;
		int g2 = (rgb2 & GREEN_MASK) >> 8;
		int b2 = rgb2 & BLUE_MASK;
		int r1 = (rgb1 & RED_MASK) >> 16;
		int g1 = (rgb1 & GREEN_MASK) >> 8;
		int b1 = rgb1 & BLUE_MASK;
		int rout_sub = 0;
		int rout = 0;
		int gout = 0;
		int bout = 0;
		// A channel of 255 would divide by zero, so that channel saturates to 255.
		if( r1 == 255){
			rout = 255;
		}else{
		// Shifting by 8 scales by 256, not 255. For example r2=128 and r1=128 give 32768/127 =
		// 258, which peg cuts to 255.
		rout_sub = ((r2 << 8)/(255 - r1));
		rout = peg(rout_sub);
		}
        
		if( g1 == 255){
			gout = 255;
		}else{
			gout = peg(((g2 << 8)/(255 - g1)));
		}
		
		if( b1 == 255){
			bout = 255;
		}else{
			bout = peg(((b2 << 8)/(255 - b1)));
		}
       
		int alpha_out_sub = ((rgb2 & ALPHA_MASK) >>> 24) + a2;
		// The two alphas add and are capped at 255, so an opaque pixel stays opaque.
		int alpha_out = low(alpha_out_sub, 255) << 24;
		int r1_r2 = (rout - r2) * a2;
		// Moves from the base toward the dodged value by a2/256. With rout=255, r2=100 and a2=255
		// this gives (155*255)>>8 = 154, plus 100 = 254, just short of the full dodge.
		int rchar = (peg(((r1_r2 >> 8) + r2))) << 16;
		int g1_g2 = (gout - g2) * a2;
		int gchar = (peg(((g1_g2 >> 8) + g2))) << 8;
		int b1_b2 = (bout - b2) * a2;
		int bchar = peg(((b1_b2 >> 8) + b2));
		
		
		int out1 =  alpha_out | rchar | gchar | bchar;
		return out1;
	}
	/**
	 * Color dodge blends the two bitmaps pixel by pixel into a newly created bitmap.
	 * @param btmMap the bottom image
	 * @param topMap the top image
	 * @return A result bitmap.
	 */
	public Bitmap compose(Bitmap btmMap, Bitmap topMap) {
		return compose(btmMap, topMap, null);
	}

	/**
	 * Both bitmaps are read with the bottom's width and height, so they must be the same size.
	 * resMap may be one of the inputs, because all pixels are copied into arrays before it is
	 * written. When resMap is null, a new ARGB_8888 bitmap is created.
	 */
	public Bitmap compose(Bitmap btmMap, Bitmap topMap, Bitmap resMap) {
		int btmW = btmMap.getWidth();
		int topW = topMap.getWidth();
		int btmH = btmMap.getHeight();
		int topH = topMap.getHeight();
		int[] btmRGB = new int[btmW * btmH];
		int[] topRGB = new int[topW * topH];
		btmMap.getPixels(btmRGB, 0, btmW, 0, 0, btmW, btmH);
		topMap.getPixels(topRGB, 0, btmW, 0, 0, btmW, btmH);

		// Blend results overwrite topRGB in place, and the loop runs over the bottom's pixel
		// count.
		for (int i = 0; i < btmRGB.length; i++) {
			topRGB[i] = blend_dodge(btmRGB[i], topRGB[i]);
		}
		if (resMap == null) {
			resMap = Bitmap.createBitmap(btmW, btmH,
					Bitmap.Config.ARGB_8888);
		}
		resMap.setPixels(topRGB, 0, topW, 0, 0, topW, topH);
		return resMap;
	}

	/**
	 * Each array element holds one channel, four per pixel in R, G, B, A order, and a trailing
	 * partial group is skipped. Results go into topRgb. The alpha argument is used, not the value
	 * given to the constructor.
	 */
	public void composeRGB(int[] btmRgb, int[] topRgb, float alpha) {
		final int length = btmRgb.length;
		int btmR, btmG, btmB, btmA, topR, topG, topB, topA;
		for (int i = 0; i < length - 3; i += 4) {
			btmR = btmRgb[i];
			topR = topRgb[i];

			btmG = btmRgb[i + 1];
			topG = topRgb[i + 1];

			btmB = btmRgb[i + 2];
			topB = topRgb[i + 2];

			btmA = btmRgb[i + 3];
			topA = topRgb[i + 3];

			if (btmR != 0xff) {
				btmR = Math.min((topR << 8) / (255 - btmR), 0xff);
			}

			if (btmG != 0xff) {
				btmG = Math.min((topG << 8) / (255 - btmG), 0xff);
			}

			if (btmB != 0xff) {
				btmB = Math.min((topB << 8) / (255 - btmB), 0xff);
			}

			// The dodged value is weighted by the bottom alpha times alpha. btmA=255 with alpha=1
			// gives factor 1, a pure dodge.
			final float factor = alpha * ((float) btmA) / 255;
			final float factor1 = 1 - factor;
			topRgb[i] = (int) (btmR * factor + topR * factor1);
			topRgb[i + 1] = (int) (btmG * factor + topG * factor1);
			topRgb[i + 2] = (int) (btmB * factor + topB * factor1);
			topRgb[i + 3] = (int) (btmA * alpha + topA * factor1);
		}
	}
}
