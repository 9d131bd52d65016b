/*
 * Checks the guide list activity: the titles in the list, a tap on a row starting the page
 * activity with that row's link and title, filtering, and the back press around an interstitial.
 * Row views are built through getView on demand, so shownTitles reports what the adapter holds
 * after any filter.
 */
package guide_for.Fifa_Mobile.best_tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TestPageGuideTest {

	/**
	 * The expected titles in adapter order. The same position indexes this list and the link
	 * string array, so each tap check pairs a title with a link by row.
	 */
	private static final List<String> TITLES = Arrays.asList("Fifa Mobile User Guide", "Fifa Mobile",
			"Fifa Mobile Guide", "Fifa Mobile tips", "ow To Install FIFA Mobile", "Guide Fifa Mobile");

	private final TestPageGuide page = Robolectric.buildActivity(TestPageGuide.class).setup().get();
	private final ListView list = page.findViewById(R.id.listView);

	private List<String> shownTitles() {
		ListAdapter adapter = list.getAdapter();
		List<String> titles = new ArrayList<>();
		for (int i = 0; i < adapter.getCount(); i++) {
			titles.add(((TextView) adapter.getView(i, null, list).findViewById(R.id.title)).getText().toString());
		}
		return titles;
	}

	private void assertTapOpens(int position) {
		list.performItemClick(null, position, position);
		Intent started = shadowOf(page).getNextStartedActivity();
		assertEquals(ShowView.class.getName(), started.getComponent().getClassName());
		assertEquals(page.getResources().getStringArray(R.array.link)[position], started.getStringExtra("urlSend"));
		assertEquals(TITLES.get(position), started.getStringExtra("titl"));
	}

	@Test
	public void listShowsTitlesAndTapOpensGuidePage() {
		assertEquals(TITLES, shownTitles());
		// The first tap shows the loaded interstitial, the second finds none loaded.
		assertTapOpens(0);
		assertTapOpens(4);
	}

	@Test
	public void filterKeepsMatchingTitlesAndEmptyRestoresAll() {
		TestPageGuide.MyAppAdapter adapter = (TestPageGuide.MyAppAdapter) list.getAdapter();
		// The upper-case "TIPS" matches only "Fifa Mobile tips", so the filter ignores case. The
		// empty query then restores all six titles in their original order.
		adapter.filter("TIPS");
		assertEquals(Arrays.asList("Fifa Mobile tips"), shownTitles());
		adapter.filter("");
		assertEquals(TITLES, shownTitles());
	}

	@Test
	public void backWaitsForShownAdThenFinishes() {
		InterstitialAd loaded = page.admob_interstitial;
		// This swaps in the helper ad from ShowViewTest, which never reports closing. Putting the
		// original back lets the second press finish the activity.
		page.admob_interstitial = ShowViewTest.adOnScreen(page);
		page.onBackPressed();
		assertFalse(page.isFinishing());
		page.admob_interstitial = loaded;
		page.onBackPressed();
		assertTrue(page.isFinishing());
	}
}
