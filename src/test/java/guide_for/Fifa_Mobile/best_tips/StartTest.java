/*
 * Resolves the launch intent from the package manager, then builds whatever activity that intent
 * names. It checks the home screen, the application class, both button labels and a visible banner
 * view.
 */
package guide_for.Fifa_Mobile.best_tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start, as a phone's launcher does it: the README's start command runs this alone. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherStartsHomeScreen() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Class.forName with asSubclass fails with ClassCastException if the launcher entry names
		// a class that is not an Activity. If no launcher entry exists, launch is null and this
		// line throws first.
		Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity home = Robolectric.buildActivity(type, launch).setup().get();

		assertTrue(home instanceof HomeLuncher);
		assertTrue(home.getApplication() instanceof AppHelper);
		assertEquals("Start", ((Button) home.findViewById(R.id.start_btn)).getText().toString());
		assertEquals("Rate", ((Button) home.findViewById(R.id.rate_btn)).getText().toString());
		View banner = home.findViewById(R.id.banner_ad);
		assertTrue(banner instanceof AdView && banner.getVisibility() == View.VISIBLE);
		System.out.println("Started " + home.getClass().getSimpleName() + " in " + home.getApplication().getClass().getSimpleName());
	}
}
