/*
 * Loads the native AbhanFilter library and exposes its sketch routine.
 */
package com.star.pencilsketch;

public class AbhanNativeFilter {
    static {
        System.loadLibrary("AbhanFilter");
    }

    public static native int[] sketchFilter(int[] img, int width, int height);
}
