// Stand-in for the Youmi ad SDK's manager, which no registry serves: it takes the app's id and
// secret and connects to no ad service.
package net.youmi.android;

import android.content.Context;

public class YoumiAdManager {

	private static final YoumiAdManager instance = new YoumiAdManager();

	public static YoumiAdManager getInstance(Context context) {
		return instance;
	}

	public void init(String appId, String appSecret, boolean isTestModel) {
	}
}
