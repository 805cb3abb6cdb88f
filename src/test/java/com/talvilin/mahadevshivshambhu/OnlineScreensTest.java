/*
 * Runs the two server-backed lists against a local HTTP server that serves files from stubs/server
 * by request path, on the port taken from R.string.server_url, so the app's URL reaches it
 * unchanged. The list loads on a background thread and posts back to the main looper, so tests
 * poll and idle the looper until an adapter or a toast appears. The last test starts no server, so
 * the fetch fails and only the toast shows.
 */
package com.talvilin.mahadevshivshambhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The screens that fetch from the story server, here stubs/server served on the setting's port. */
@RunWith(RobolectricTestRunner.class)
public class OnlineScreensTest {
	private final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
	private HttpServer server;

	private void startServer() throws Exception {
		// Only the port is taken from the URL; the server binds to localhost, so requests reach it
		// only if server_url names this machine.
		int port = new URL(home.getString(R.string.server_url)).getPort();
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", exchange -> {
			// Paths.get resolves against the working directory, so a request for
			// /newstorytitle.properties reads stubs/server/newstorytitle.properties.
			byte[] body = Files.readAllBytes(Paths.get("stubs/server", exchange.getRequestURI().getPath()));
			// A positive length sends a fixed-length body that must match the bytes written; 0
			// would mean chunked.
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
	}

	@After
	public void stopServer() {
		if (server != null) {
			// Frees the port for the next test; stop(0) does not wait for open exchanges.
			server.stop(0);
		}
	}

	private static void waitFor(Callable<Boolean> condition) throws Exception {
		// The wait gives up after five seconds without failing; the assertions that follow report
		// the failure instead.
		long deadline = System.currentTimeMillis() + 5000;
		while (!condition.call() && System.currentTimeMillis() < deadline) {
			Thread.sleep(20);
			// Idling runs the runOnUiThread posts from the loading thread, which set the adapter
			// or show the toast.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private NewStoryActivity openListFromButton(int buttonId) throws Exception {
		home.findViewById(buttonId).performClick();
		NewStoryActivity list = Screens.openNext(home);
		// Success sets an adapter and failure shows a toast, so either one ends the wait.
		waitFor(() -> list.getListAdapter() != null || ShadowToast.getLatestToast() != null);
		return list;
	}

	@Test
	public void newStoriesAreFetchedListedAndOpened() throws Exception {
		startServer();
		NewStoryActivity newStories = openListFromButton(R.id.btn1);
		// The served file holds two titles, and the fetched list adds no extra entries.
		assertEquals(2, newStories.getListAdapter().getCount());
		assertEquals("बिल्वपत्र की महिमा", newStories.getListAdapter().getItem(1));
		newStories.getListView().performItemClick(null, 1, 1);
		DetailedStoryActivity story = Screens.openNext(newStories);
		assertEquals("बिल्वपत्र की महिमा", Screens.text(story, R.id.title));
	}

	@Test
	public void shareTextsAreFetchedAndShared() throws Exception {
		startServer();
		NewStoryActivity shareTexts = openListFromButton(R.id.btn2);
		assertEquals("सावन का संदेश", shareTexts.getListAdapter().getItem(1));
		shareTexts.getListView().performItemClick(null, 1, 1);
		Intent chooser = shadowOf(shareTexts).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("सावन मास में हर दिन शिवजी को जल चढ़ाएं. हर हर महादेव!", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void withoutTheServerAToastAsksForInternet() throws Exception {
		NewStoryActivity newStories = openListFromButton(R.id.btn1);
		assertEquals("इंटरनेट कनेक्शन अनिवार्य", ShadowToast.getTextOfLatestToast());
		// On failure no adapter is ever set.
		assertNull(newStories.getListAdapter());
	}
}
