package com.star.pencilsketch;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
