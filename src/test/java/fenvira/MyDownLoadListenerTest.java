/*
 * Checks that MyDownLoadListener turns each onDownloadStart call into a DownloadManager request,
 * and that it keeps objects given to monodroidAddReference reachable until
 * monodroidClearReferences. Robolectric's shadow of the system DownloadManager records every
 * enqueued request. The first test expects the ids of those requests to be 0 and 1, in call order,
 * and assertRequest reads them back by id.
 */
package fenvira;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.util.Pair;
import java.lang.ref.WeakReference;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith (RobolectricTestRunner.class)
public class MyDownLoadListenerTest
{
	// JUnit builds a new instance for each test, so this shadow is looked up again for every test
	// method.
	private final ShadowDownloadManager downloads =
		shadowOf (RuntimeEnvironment.getApplication ().getSystemService (DownloadManager.class));

	private void assertRequest (long id, String url, String mimeType, String userAgent, String title)
	{
		ShadowDownloadManager.ShadowRequest request = shadowOf (downloads.getRequest (id));
		assertEquals (url, request.getUri ().toString ());
		assertEquals (mimeType, request.getMimeType ());
		// The header list must hold exactly one pair, User-Agent, so any other header the listener
		// adds would fail this.
		assertEquals (List.of (Pair.create ("User-Agent", userAgent)), request.getRequestHeaders ());
		assertEquals (title, request.getTitle ());
	}

	@Test
	public void downloadsAreEnqueued ()
	{
		MyDownLoadListener listener = new MyDownLoadListener ();
		// With no content disposition, the expected title is the last path segment of the URL,
		// "report.pdf".
		listener.onDownloadStart ("https://example.com/files/report.pdf", "Agent/1", null, "application/pdf", 2048);
		// The URL here names no file, so the expected title "photo.png" can only come from the
		// filename in the disposition. A length of 0 must still enqueue a request.
		listener.onDownloadStart ("https://example.com/get?id=7", "Agent/2", "attachment; filename=\"photo.png\"", "image/png", 0);

		assertEquals (2, downloads.getRequestCount ());
		assertRequest (0, "https://example.com/files/report.pdf", "application/pdf", "Agent/1", "report.pdf");
		assertRequest (1, "https://example.com/get?id=7", "image/png", "Agent/2", "photo.png");
	}

	@Test
	public void referencesAreKeptUntilCleared ()
	{
		MyDownLoadListener listener = new MyDownLoadListener ();
		Object kept = new Object ();
		WeakReference<Object> ref = new WeakReference<> (kept);
		listener.monodroidAddReference (kept);
		// Dropping the local leaves the listener as the only holder, so a non-null reference after
		// gc shows it keeps a strong reference.
		kept = null;
		System.gc ();
		assertNotNull (ref.get ());

		listener.monodroidClearReferences ();
		// System.gc is only a hint, so it is retried up to ten times before the reference is
		// expected to be cleared.
		for (int i = 0; i < 10 && ref.get () != null; i++)
			System.gc ();
		assertNull (ref.get ());
	}
}
