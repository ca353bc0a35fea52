package com.star.pencilsketch;

import android.os.Environment;

import java.io.File;

/**
 * File helpers for the app's data on external storage.
 */
public class Utils {

	/**
	 * Returns the path of the folder of that name on external storage, made if missing.
	 */
	public static String getDataPath(String name) {
		File folder = new File(Environment.getExternalStorageDirectory(), name);
		folder.mkdirs();
		return folder.getAbsolutePath();
	}

	/**
	 * Deletes the file at path and says whether it did.
	 */
	public static boolean deleteFile(String path) {
		return new File(path).delete();
	}
}
