/*
 * Inverts each pixel's red, green and blue channels and keeps alpha; XOR with 0xff maps a channel
 * v to 255 - v, so 0x40 becomes 0xBF.
 */
package com.star.pencilsketch;

/**
 * Inverts the colors of an image.
 *
 */
public class InvertColorsImageFilter extends PointImageFilter {

    @Override
    protected int filterRGB(int x, int y, int argb) {
        int a = (argb & 0xff000000);
        int r = (argb & 0x00ff0000);
        int g = (argb & 0x0000ff00);
        int b = (argb & 0x000000ff);

        argb = (r ^ 0x00ff0000) | (g ^ 0x0000ff00) | (b ^ 0x000000ff);

        return a | argb;
    }
}
