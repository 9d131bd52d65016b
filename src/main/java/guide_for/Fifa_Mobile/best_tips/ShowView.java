package guide_for.Fifa_Mobile.best_tips;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebSettings.LayoutAlgorithm;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ShowView extends Activity {
	WebView web;
	String value, title;
	TextView title_txt;
	AdView admob_banner_view;
	AdRequest banner_adRequest;
	AdRequest interstial_adRequest;
	Animation slideUp, slideDown;
	InterstitialAd admob_interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show_view);

		LoadAd();
		slideUp = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.slide_up);
		slideDown = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.slide_down);
		title_txt = findViewById(R.id.title);
		// TestPageGuide.BackScreen puts the address and title under these same two keys.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			value = extras.getString("urlSend");
			title = extras.getString("titl");

		}
		title_txt.setText(title);
		OpenWebView(value);

	}

	@SuppressLint("SetJavaScriptEnabled")
	public void OpenWebView(String Address) {
		web = findViewById(R.id.webview);
		// The view is hidden while it is configured, then slid in with slideDown and made visible
		// again.
		web.setVisibility(View.INVISIBLE);
		WebSettings webSetting = web.getSettings();
		webSetting.setJavaScriptEnabled(true);
		webSetting.setSupportZoom(false);
		webSetting.setBuiltInZoomControls(false);
		webSetting.setDisplayZoomControls(false);
		webSetting
                .setLayoutAlgorithm(LayoutAlgorithm.SINGLE_COLUMN);

		web.startAnimation(slideDown);
		web.setVisibility(View.VISIBLE);
		web.setWebViewClient(new GuideWebViewClient());

		// The test reads the field value, not the Address argument, so when showError passes the
		// wrong.html address the branch still follows the first address: a remote one rechecks the
		// network before loading the fallback.
		if (value.contains("file:///")) {
			// Load a local file in android
			web.loadUrl(Address);
		} else {
			ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
			// getActiveNetworkInfo gives null when no network is active, so both checks are needed
			// before a remote address is loaded.
			if (netInfo != null && netInfo.isConnected()) {
				web.loadUrl(Address);
			} else {
				web.loadUrl("file:///android_asset/wrong.html");
			}
		}
	}

	/**
	 * Loads the banner and prepares the interstitial; the listener ties closing the ad to
	 * BackScreen, so a dismissed ad ends this screen.
	 */
	private void LoadAd() {
		admob_banner_view = findViewById(R.id.banner_ad);
		// Request for Ads
		banner_adRequest = new AdRequest.Builder().build();
		admob_banner_view.loadAd(banner_adRequest);
		// interstial
		admob_interstitial = new InterstitialAd(this);
		admob_interstitial
				.setAdUnitId(getString(R.string.admob_interstial_ad_unit));
		admob_interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {

			}

			@Override
			public void onAdClosed() {
				super.onAdClosed();
				BackScreen();
			};
		});
		// The interstitial loads in the background; BackPressedAd checks isLoaded and finishes
		// without the ad until this request has completed.
		admob_interstitial.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public void onPause() {
		super.onPause();

	}

	@Override
	public void onResume() {
		super.onResume();
		// onResume also runs right after onCreate, so the slide-in plays a second time on first
		// start; web is set by then because onCreate calls OpenWebView.
		web.startAnimation(slideDown);
		web.setVisibility(View.VISIBLE);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	private class GuideWebViewClient extends WebViewClient {

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {

			super.onPageStarted(view, url, favicon);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loading the URL in this same view and returning true keeps followed links inside the
			// app instead of handing them to another browser.
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);

		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			if (value.contains("file:///")) {

			} else {
				showError(errorCode);
			}
			super.onReceivedError(view, errorCode, description, failingUrl);
		}

	}

	/**
	 * Each listed WebViewClient error code loads the bundled wrong.html page, and any other code
	 * leaves the page unchanged; for example ERROR_TIMEOUT on a remote page loads the fallback.
	 */
	public void showError(int errorCode) {
		if (errorCode == WebViewClient.ERROR_AUTHENTICATION
				|| errorCode == WebViewClient.ERROR_BAD_URL
				|| errorCode == WebViewClient.ERROR_CONNECT
				|| errorCode == WebViewClient.ERROR_FAILED_SSL_HANDSHAKE
				|| errorCode == WebViewClient.ERROR_FILE
				|| errorCode == WebViewClient.ERROR_FILE_NOT_FOUND
				|| errorCode == WebViewClient.ERROR_HOST_LOOKUP
				|| errorCode == WebViewClient.ERROR_IO
				|| errorCode == WebViewClient.ERROR_PROXY_AUTHENTICATION
				|| errorCode == WebViewClient.ERROR_REDIRECT_LOOP
				|| errorCode == WebViewClient.ERROR_TIMEOUT
				|| errorCode == WebViewClient.ERROR_TOO_MANY_REQUESTS
				|| errorCode == WebViewClient.ERROR_UNKNOWN
				|| errorCode == WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME
				|| errorCode == WebViewClient.ERROR_UNSUPPORTED_SCHEME) {
			OpenWebView("file:///android_asset/wrong.html");
		}
	}

	@Override
	public void onBackPressed() {
		BackPressedAd();
	}

	/**
	 * Shows the interstitial when it has loaded; otherwise, or when it was never created, the
	 * screen finishes at once, and a shown ad finishes it later through onAdClosed.
	 */
	private void BackPressedAd() {
		if (admob_interstitial != null) {
			if (admob_interstitial.isLoaded()) {
				admob_interstitial.show();
			} else {
				BackScreen();
			}
		} else {
			BackScreen();
		}
	}

	protected void BackScreen() {
		finish();
	}

}
