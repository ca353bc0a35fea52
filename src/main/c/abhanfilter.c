/*
 * Native side of AbhanNativeFilter (library AbhanFilter): PencilSketchEffect's pencil sketch on
 * an ARGB pixel array. Gray as GrayScaleImageFilter, invert, box blur as BoxBlurImageFilter with
 * PencilSketchEffect.DEFAULT_RADIUS twice over, then ColorDodgeComposite's colour dodge with the
 * blurred inverted image as base and the gray as layer.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>

#define DEFAULT_RADIUS 4
#define ITERATIONS 2

static int clamp(int x, int a, int b) {
	return x < a ? a : (x > b ? b : x);
}

/* As ImageMath.premultiply. */
static void premultiply(uint32_t *rgb, int len) {
	for (int i = 0; i < len; i++) {
		uint32_t p = rgb[i];
		int a = (p >> 24) & 0xff;
		float m = (float) a * (1.0f / 255.0f);
		int r = (int) (((p >> 16) & 0xff) * m);
		int g = (int) (((p >> 8) & 0xff) * m);
		int b = (int) ((p & 0xff) * m);
		rgb[i] = ((uint32_t) a << 24) | (r << 16) | (g << 8) | b;
	}
}

/* As ImageMath.unpremultiply. */
static void unpremultiply(uint32_t *rgb, int len) {
	for (int i = 0; i < len; i++) {
		uint32_t p = rgb[i];
		int a = (p >> 24) & 0xff;
		if (a != 255 && a != 0) {
			float f = 255.0f / (float) a;
			int r = clamp((int) (((p >> 16) & 0xff) * f), 0, 255);
			int g = clamp((int) (((p >> 8) & 0xff) * f), 0, 255);
			int b = clamp((int) ((p & 0xff) * f), 0, 255);
			rgb[i] = ((uint32_t) a << 24) | (r << 16) | (g << 8) | b;
		}
	}
}

/* As BoxBlurImageFilter.blur: blurs each row of in and writes it as a column of out. */
static void blur(const uint32_t *in, uint32_t *out, int width, int height, int radius) {
	int divisor = 2 * radius + 1;
	for (int y = 0; y < height; y++) {
		const uint32_t *row = in + y * width;
		int ta = 0, tr = 0, tg = 0, tb = 0;
		for (int i = -radius; i <= radius; i++) {
			uint32_t p = row[clamp(i, 0, width - 1)];
			ta += (p >> 24) & 0xff;
			tr += (p >> 16) & 0xff;
			tg += (p >> 8) & 0xff;
			tb += p & 0xff;
		}
		for (int x = 0; x < width; x++) {
			out[x * height + y] = ((uint32_t) (ta / divisor) << 24) | ((tr / divisor) << 16)
					| ((tg / divisor) << 8) | (tb / divisor);
			uint32_t in1 = row[x + radius + 1 < width ? x + radius + 1 : width - 1];
			uint32_t out1 = row[x - radius > 0 ? x - radius : 0];
			ta += (int) ((in1 >> 24) & 0xff) - (int) ((out1 >> 24) & 0xff);
			tr += (int) ((in1 >> 16) & 0xff) - (int) ((out1 >> 16) & 0xff);
			tg += (int) ((in1 >> 8) & 0xff) - (int) ((out1 >> 8) & 0xff);
			tb += (int) (in1 & 0xff) - (int) (out1 & 0xff);
		}
	}
}

/* One channel of ColorDodgeComposite.blend_dodge: base c2, layer c1, layer alpha a. */
static int dodge_channel(int c2, int c1, int a) {
	int out = c1 == 255 ? 255 : clamp((c2 << 8) / (255 - c1), 0, 255);
	return clamp((((out - c2) * a) >> 8) + c2, 0, 255);
}

static uint32_t blend_dodge(uint32_t base, uint32_t layer) {
	int a = (layer >> 24) & 0xff;
	int alpha = clamp((int) ((base >> 24) & 0xff) + a, 0, 255);
	return ((uint32_t) alpha << 24)
			| (dodge_channel((base >> 16) & 0xff, (layer >> 16) & 0xff, a) << 16)
			| (dodge_channel((base >> 8) & 0xff, (layer >> 8) & 0xff, a) << 8)
			| dodge_channel(base & 0xff, layer & 0xff, a);
}

JNIEXPORT jintArray JNICALL Java_com_star_pencilsketch_AbhanNativeFilter_sketchFilter(
		JNIEnv *env, jclass cls, jintArray img, jint width, jint height) {
	int len = width * height;
	uint32_t *gray = malloc(sizeof(uint32_t) * len);
	uint32_t *blurred = malloc(sizeof(uint32_t) * len);
	uint32_t *tmp = malloc(sizeof(uint32_t) * len);
	(*env)->GetIntArrayRegion(env, img, 0, len, (jint *) gray);

	for (int i = 0; i < len; i++) {
		uint32_t p = gray[i];
		int g = ((int) ((p >> 16) & 0xff) * 77 + (int) ((p >> 8) & 0xff) * 151
				+ (int) (p & 0xff) * 28) >> 8;
		gray[i] = (p & 0xff000000) | (g << 16) | (g << 8) | g;
		blurred[i] = gray[i] ^ 0x00ffffff;
	}
	premultiply(blurred, len);
	for (int i = 0; i < ITERATIONS; i++) {
		blur(blurred, tmp, width, height, DEFAULT_RADIUS);
		blur(tmp, blurred, height, width, DEFAULT_RADIUS);
	}
	unpremultiply(blurred, len);
	for (int i = 0; i < len; i++) {
		blurred[i] = blend_dodge(blurred[i], gray[i]);
	}

	jintArray result = (*env)->NewIntArray(env, len);
	(*env)->SetIntArrayRegion(env, result, 0, len, (jint *) blurred);
	free(gray);
	free(blurred);
	free(tmp);
	return result;
}
