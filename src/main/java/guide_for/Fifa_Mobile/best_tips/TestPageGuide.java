/*
 * Lists guide titles and opens the chosen one in ShowView, placing an interstitial ad in front of
 * both opening a page and leaving. A tapped row's position picks the matching entry of the
 * R.array.link resource, so the titles added in onCreate must stay in the same order as that
 * array. The back_ads flag tells BackScreen, which runs either at once or when the ad closes,
 * whether to finish this screen or start ShowView with the stored value and postTitle.
 * MyAppAdapter draws the titles and can narrow them with a case-insensitive text filter.
 */
package guide_for.Fifa_Mobile.best_tips;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TestPageGuide extends Activity {
	AdView admob_banner_view;
	AdRequest banner_adRequest;
	AdRequest interstial_adRequest;
	InterstitialAd admob_interstitial;
	Animation slideUp, slideDown;
	private int clicks = 0;
	private ListView listView;
	private MyAppAdapter myAppAdapter;
	private ArrayList<AppPostUrl> postArrayList;
	AppPostUrl post;
	String postTitle, value;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test_guide_page);
		listView = findViewById(R.id.listView);
		listView.setVisibility(View.INVISIBLE);
		slideUp = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.slide_up);
		slideDown = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.slide_down);

		postArrayList = new ArrayList<AppPostUrl>();

		postArrayList.add(new AppPostUrl("Fifa Mobile User Guide"));

		postArrayList.add(new AppPostUrl("Fifa Mobile"));

		postArrayList.add(new AppPostUrl("Fifa Mobile Guide"));

		postArrayList.add(new AppPostUrl("Fifa Mobile tips"));

		postArrayList.add(new AppPostUrl("ow To Install FIFA Mobile"));

		postArrayList.add(new AppPostUrl("Guide Fifa Mobile"));

		listView.startAnimation(slideDown);
		listView.setVisibility(View.VISIBLE);

		myAppAdapter = new MyAppAdapter(postArrayList, TestPageGuide.this);
		listView.setAdapter(myAppAdapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				clicks += 1;
				// Tapping the third row (position 2) pairs the "Fifa Mobile Guide" title with the
				// third string in R.array.link; turning the parsed Uri back into text gives that
				// link string as stored.
				value = "" + Uri.parse(getResources().getStringArray(R.array.link)[position]);
				postTitle = "" + postArrayList.get(position).getPostTitle();
				// Clearing back_ads makes BackScreen open ShowView instead of finishing, whether
				// it runs now or after the ad closes.
				back_ads = false;
				BackPressedAd();
			}

		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// LoadAd runs on every resume rather than in onCreate, so each return from ShowView
		// replaces the interstitial with a new one and requests it again.
		LoadAd();
		listView.startAnimation(slideDown);
		listView.setVisibility(View.VISIBLE);
	}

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
		admob_interstitial.loadAd(new AdRequest.Builder().build());
	}

	// True when the interstitial follows a back press, so closing it finishes the screen
	boolean back_ads = false;

	@Override
	public void onBackPressed() {
		// Setting the flag before the ad is shown makes the later onAdClosed call finish the
		// screen instead of opening a page.
		back_ads = true;
		BackPressedAd();
	}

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

	/**
	 * Runs at once when no ad is loaded, or from onAdClosed after the ad is dismissed; ShowView
	 * reads the urlSend and titl extras under these exact keys.
	 */
	protected void BackScreen() {
		if (back_ads) {
			finish();
		} else {
			Intent intent = new Intent(getApplicationContext(), ShowView.class);
			intent.putExtra("urlSend", value);
			intent.putExtra("titl", postTitle);
			startActivity(intent);
		}
	}

	/**
	 * ViewAdapter
	 */
	public class MyAppAdapter extends BaseAdapter {

		public List<AppPostUrl> postList;
		public Context context;

		ArrayList<AppPostUrl> allPosts;

		/**
		 * postList is the caller's list itself and is changed in place. allPosts keeps a full
		 * copy so filter can rebuild it.
		 */
		private MyAppAdapter(List<AppPostUrl> apps, Context context) {
			this.postList = apps;
			this.context = context;
			allPosts = new ArrayList<AppPostUrl>();
			allPosts.addAll(postList);
		}

		@Override
		public int getCount() {
			return postList.size();
		}

		@Override
		public Object getItem(int position) {
			// getItem returns the position, not the AppPostUrl, so code that needs a title reads
			// it from the list itself.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			View rowView = convertView;

			// reuse views
			if (rowView == null) {
				// Inflating with a null parent gives a row without the list's layout params; the
				// holder stored in the tag spares a findViewById on later binds.
				rowView = getLayoutInflater().inflate(R.layout.item_row, null);
				// configure view holder
				ViewHolder viewHolder = new ViewHolder();
				viewHolder.txtTitle = rowView.findViewById(R.id.title);

				rowView.setTag(viewHolder);
			}

			// fill data
			ViewHolder holder = (ViewHolder) rowView.getTag();
			holder.txtTitle.setText("" + postList.get(position).getPostTitle());

			return rowView;
		}

		// Filter Code
		public void filter(String charText) {
			// Lowercasing both the query and each title with the default locale makes matching
			// case-insensitive, so "TIPS" keeps only "Fifa Mobile tips"; an empty query restores
			// every entry from allPosts.
			charText = charText.toLowerCase(Locale.getDefault());
			postList.clear();
			if (charText.length() == 0) {
				postList.addAll(allPosts);
			} else {
				for (AppPostUrl item : allPosts) {
					if (charText.length() != 0
							&& item.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
						postList.add(item);

					}
				}
			}
			// postList is the same list the activity holds as postArrayList, so filtering changes
			// the activity's list too; notifyDataSetChanged then redraws the rows.
			notifyDataSetChanged();
		}
		// End Filter Code

		public class ViewHolder {

			TextView txtTitle;
		}
	}
}
