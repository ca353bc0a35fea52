/*
 * Stand-in for the ad service's listener (not served by any registry here): no ad ever loads,
 * so onAdLoaded is never called.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
