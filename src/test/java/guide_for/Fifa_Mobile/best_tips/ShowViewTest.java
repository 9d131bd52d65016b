/*
 * Drives the guide page activity with a URL and a title passed in its launch intent, then reads
 * the URL its WebView last loaded through the Robolectric shadow. Network state is forced before
 * setup, so the test can see whether the page loads the remote URL or the local error page. The
 * WebViewClient is fetched so that load errors and link taps can be replayed.
 */
package guide_for.Fifa_Mobile.best_tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ShowViewTest {

	private static final String LOCAL = "file:///android_asset/guide2.html";
	private static final String REMOTE = "https://guides.example/page";
	private static final String WRONG = "file:///android_asset/wrong.html";

	private ShowView open(String url, boolean connected) {
		Intent intent = new Intent().putExtra("urlSend", url).putExtra("titl", "Fifa Mobile");
		ActivityController<ShowView> controller = Robolectric.buildActivity(ShowView.class, intent);
		// The network is cleared on the ConnectivityManager of the activity before it is created.
		// The state is then in place when setup() runs the lifecycle and the first page is chosen.
		if (!connected) {
			shadowOf(controller.get().getSystemService(ConnectivityManager.class))
					.setActiveNetworkInfo(null);
		}
		return controller.setup().get();
	}

	/** A loaded interstitial that stays on screen when shown, until the user closes it. */
	static InterstitialAd adOnScreen(Context context) {
		// isLoaded returns true and show does nothing, so no listener ever hears onAdClosed. The
		// shared InterstitialAd differs: its show() clears loaded and calls onAdClosed at once.
		return new InterstitialAd(context) {
			@Override
			public boolean isLoaded() {
				return true;
			}

			@Override
			public void show() {
			}
		};
	}

	private static WebView web(ShowView view) {
		return view.findViewById(R.id.webview);
	}

	private static String loaded(ShowView view) {
		return shadowOf(web(view)).getLastLoadedUrl();
	}

	@Test
	public void showsTitleAndLoadsLocalPage() {
		ShowView view = open(LOCAL, false);
		assertEquals("Fifa Mobile", ((TextView) view.findViewById(R.id.title)).getText().toString());
		assertEquals(LOCAL, loaded(view));
	}

	@Test
	public void remotePageNeedsConnection() {
		assertEquals(REMOTE, loaded(open(REMOTE, true)));
		assertEquals(WRONG, loaded(open(REMOTE, false)));
	}

	@Test
	public void listedErrorShowsErrorPageAndLinksStayInside() {
		ShowView view = open(REMOTE, true);
		WebViewClient client = shadowOf(web(view)).getWebViewClient();
		// An unsafe resource error leaves the last loaded URL at REMOTE, while the host lookup
		// error below switches it to WRONG, so only some error codes lead to the error page.
		client.onReceivedError(web(view), WebViewClient.ERROR_UNSAFE_RESOURCE, "unsafe", REMOTE);
		assertEquals(REMOTE, loaded(view));
		client.onReceivedError(web(view), WebViewClient.ERROR_HOST_LOOKUP, "lookup", REMOTE);
		assertEquals(WRONG, loaded(view));

		String link = "https://guides.example/next";
		assertTrue(client.shouldOverrideUrlLoading(web(view), link));
		assertEquals(link, loaded(view));
	}

	@Test
	public void backWaitsForShownAdThenFinishes() {
		ShowView view = open(LOCAL, true);
		// The real interstitial is kept aside and put back before the second press. Its show()
		// then reports the close at once, and the test expects the activity to finish.
		InterstitialAd loaded = view.admob_interstitial;
		view.admob_interstitial = adOnScreen(view);
		view.onBackPressed();
		assertFalse(view.isFinishing());
		view.admob_interstitial = loaded;
		view.onBackPressed();
		assertTrue(view.isFinishing());
	}
}
