/*
 * Checks where each button on the home screen leads, under Robolectric: a simulated click, then
 * the next intent the activity started, read back from its shadow.
 */
package guide_for.Fifa_Mobile.best_tips;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeLuncherTest {

	private final HomeLuncher home = Robolectric.buildActivity(HomeLuncher.class).setup().get();

	@Test
	public void guideButtonOpensGuideList() {
		home.findViewById(R.id.start_btn).performClick();
		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals(TestPageGuide.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void rateButtonOpensStorePage() {
		home.findViewById(R.id.rate_btn).performClick();
		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		// The expected data is the rating URL prefix from AppHelper with the package name
		// appended, so a change to either one breaks this check.
		assertEquals(AppHelper.rate_url + "guide_for.Fifa_Mobile.best_tips", started.getDataString());
	}
}
