package guide_for.Fifa_Mobile.best_tips;

import android.app.Application;

public class AppHelper extends Application {


	public static String roboto_font_path = "Roboto-Regular.ttf";
	/**
	 * Ends at "id=", so a package id must be appended before this is usable as a store link.
	 */
	public static String rate_url = "https://play.google.com/store/apps/details?id=";




}
