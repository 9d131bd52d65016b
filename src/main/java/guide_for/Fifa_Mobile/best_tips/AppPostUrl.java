package guide_for.Fifa_Mobile.best_tips;

/**
 * One row of the guide list: its title.
 */
public class AppPostUrl {
	private String postTitle;

	/**
	 * The title is stored as given, with no check for null or empty.
	 */
	public AppPostUrl(String postTitle) {
		this.postTitle = postTitle;
	}

	public String getPostTitle() {
		return postTitle;
	}
}
