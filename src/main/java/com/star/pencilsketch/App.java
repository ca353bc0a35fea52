package com.star.pencilsketch;

import android.graphics.Bitmap;

/**
 * One entry of the maker's apps list: its icon, name and store url.
 */
public class App {
	private Bitmap image;
	private String appName;
	private String appUrl;

	public Bitmap getImage() {
		return image;
	}

	public void setImage(Bitmap image) {
		this.image = image;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getAppUrl() {
		return appUrl;
	}

	public void setAppUrl(String appUrl) {
		this.appUrl = appUrl;
	}
}
