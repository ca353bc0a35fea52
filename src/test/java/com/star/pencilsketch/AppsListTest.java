/*
 * Runs HomeActivity against a local HTTP server that plain-HTTP requests reach as their proxy, so
 * the apps feed and the icons come from here. serve answers the feed with as many apps as the
 * field apps asks for, and answers each icon request with a PNG as wide as the app's number, so
 * tests can tell icons apart by width. AsyncTask work runs inline, so a launch returns with the
 * static HomeActivity.appsList already filled, and stopServer clears that list between tests.
 */
package com.star.pencilsketch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The maker's apps list, served by a local HTTP server set as the proxy, and the exit dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class AppsListTest {
	private static final String HOST = "http://www.samplestudio.example";

	private HttpServer server;
	private int apps;
	private String brokenIcon;

	@Before
	public void startServer() throws IOException {
		// Port 0 lets the system pick a free port; the proxy settings below read it back from
		// getAddress.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::serve);
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", Integer.toString(server.getAddress().getPort()));
		// AsyncTask work runs on the calling thread, so loading finishes inside launch, before any
		// assertion.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@After
	public void stopServer() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop(0);
		// appsList is static and outlives the activity, so without this reset one test's list
		// would leak into the next.
		HomeActivity.appsList = null;
	}

	private void serve(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		byte[] body;
		if (path.equals("/services/getapps.php")) {
			StringBuilder xml = new StringBuilder("<apps>");
			for (int k = 1; k <= apps; k++) {
				// brokenIcon, when set, replaces only the first app's icon url, with a path this
				// handler answers with 404.
				String icon = k == 1 && brokenIcon != null ? brokenIcon : HOST + "/icons/" + k + ".png";
				xml.append("<app><image>").append(icon).append("</image><name>App ").append(k)
						.append("</name><url>https://store.example/app").append(k)
						.append("</url></app>");
			}
			body = xml.append("</apps>").toString().getBytes("UTF-8");
		} else if (path.startsWith("/icons/")) {
			// Keeps only the digits of the path, so "/icons/12.png" gives 12, both the icon's
			// width and the app's number.
			int k = Integer.parseInt(path.replaceAll("\\D", ""));
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			Bitmap.createBitmap(k, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG,
					100, png);
			body = png.toByteArray();
		} else {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static Dialog press(HomeActivity activity, int keyCode) {
		activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	private static ImageView icon(Dialog dialog, int k) {
		// Views are found by resource name (app1, app2 and so on), so these ids must exist in the
		// dialog's layout under the app's package.
		return dialog.findViewById(dialog.getContext().getResources().getIdentifier("app" + k,
				"id", "com.star.pencilsketch"));
	}

	private static String name(Dialog dialog, int k) {
		TextView text = dialog.findViewById(dialog.getContext().getResources()
				.getIdentifier("app" + k + "name", "id", "com.star.pencilsketch"));
		return text.getText().toString();
	}

	/**
	 * Clicking an icon must start an ACTION_VIEW intent; its data, the app's url, is returned for
	 * comparison.
	 */
	private static String tap(HomeActivity activity, ImageView icon) {
		icon.performClick();
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		return view.getDataString();
	}

	@Test
	public void listLoadsAtStart() {
		apps = 3;

		HomeActivityTest.launch();

		assertEquals(3, HomeActivity.appsList.size());
		for (int k = 1; k <= 3; k++) {
			App app = HomeActivity.appsList.get(k - 1);
			assertEquals("App " + k, app.getAppName());
			assertEquals("https://store.example/app" + k, app.getAppUrl());
			// Icon k is k pixels wide, so this shows that each app got its own icon, in list
			// order.
			assertEquals(k, app.getImage().getWidth());
		}
	}

	@Test
	public void backShowsEveryApp() {
		// Each count gets a fresh launch and list; for 12 the dialog must still hold a slot app13,
		// which has to stay without an image.
		for (int n : new int[] { 3, 4, 5, 12 }) {
			apps = n;
			HomeActivity activity = HomeActivityTest.launch();

			Dialog dialog = press(activity, KeyEvent.KEYCODE_BACK);

			for (int k = 1; k <= n; k++) {
				assertEquals("App " + k, name(dialog, k));
				assertEquals(k, ((BitmapDrawable) icon(dialog, k).getDrawable()).getBitmap()
						.getWidth());
			}
			assertNull(icon(dialog, n + 1).getDrawable());
			assertEquals("https://store.example/app" + n, tap(activity, icon(dialog, n)));
		}
	}

	@Test
	public void homeShowsFirstEightApps() {
		apps = 8;
		HomeActivity activity = HomeActivityTest.launch();

		Dialog dialog = press(activity, KeyEvent.KEYCODE_HOME);

		for (int k = 1; k <= 8; k++) {
			assertEquals("App " + k, name(dialog, k));
		}
		// For the home key only names 1 to 8, icons 1 to 6 and taps 1 to 7 are checked.
		for (int k = 1; k <= 6; k++) {
			assertEquals(k, ((BitmapDrawable) icon(dialog, k).getDrawable()).getBitmap()
					.getWidth());
		}
		for (int k = 1; k <= 7; k++) {
			assertEquals("https://store.example/app" + k, tap(activity, icon(dialog, k)));
		}
	}

	@Test
	public void dialogButtons() {
		HomeActivity activity = HomeActivityTest.launch();

		Dialog dialog = press(activity, KeyEvent.KEYCODE_BACK);
		dialog.findViewById(R.id.cancel).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		dialog = press(activity, KeyEvent.KEYCODE_BACK);
		dialog.findViewById(R.id.more).performClick();
		assertFalse(dialog.isShowing());
		// The more button closes the dialog and opens a store search page.
		assertEquals("https://play.google.com/store/search?q=samplestudio",
				shadowOf(activity).getNextStartedActivity().getDataString());

		dialog = press(activity, KeyEvent.KEYCODE_BACK);
		dialog.findViewById(R.id.exit).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void dialogOpensOfflineAndWithServerUnreachable() {
		// With the server stopped the feed request fails, so the list stays null, and the dialog
		// must open all the same.
		server.stop(0);
		HomeActivity unreachable = HomeActivityTest.launch();
		assertNull(HomeActivity.appsList);
		assertNotNull(press(unreachable, KeyEvent.KEYCODE_BACK).findViewById(R.id.exit));

		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment
				.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, ConnectionDetector.isConnectingToInternet returns false.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		apps = 3;
		HomeActivity offline = HomeActivityTest.launch();
		assertNull(HomeActivity.appsList);
		assertNotNull(press(offline, KeyEvent.KEYCODE_BACK).findViewById(R.id.exit));
	}

	@Test
	public void brokenIconKeepsNameAndUrl() throws Exception {
		apps = 2;
		brokenIcon = HOST + "/missing.png";

		// The parser is called directly here, with no activity, and fills the static list that the
		// assertions read.
		new XmlDataParser().parseXmlData(HOST + "/services/getapps.php");

		App first = HomeActivity.appsList.get(0);
		// The first icon's 404 leaves its image null, but the name and url are still kept, and the
		// second app loads normally.
		assertNull(first.getImage());
		assertEquals("App 1", first.getAppName());
		assertEquals("https://store.example/app1", first.getAppUrl());
		assertNotNull(HomeActivity.appsList.get(1).getImage());
	}
}
