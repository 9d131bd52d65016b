/*
 * Holds shared static values and a helper that opens this app's store listing by appending the
 * running package name to rate_url.
 */
package guide_for.Fifa_Mobile.best_tips;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

public class AppHelper extends Application {


	public static String roboto_font_path = "Roboto-Regular.ttf";
	public static String rate_url = "https://play.google.com/store/apps/details?id=";

	public static void RateApp(Activity activity) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(rate_url + activity.getPackageName())));
	}




}
