// Stand-in for Cordova's CordovaActivity: one WebView that shows the URLs it is given.
package org.apache.cordova;

import android.app.Activity;
import android.webkit.WebView;

public class CordovaActivity extends Activity
{
	/**
	 * Fixed here, while Cordova reads it from config.xml.
	 */
	protected String launchUrl = "file:///android_asset/www/index.html";
	private WebView appView;

	public void loadUrl(String url)
	{
		if (appView == null) {
			appView = new WebView(this);
			appView.getSettings().setJavaScriptEnabled(true);
			setContentView(appView);
		}
		appView.loadUrl(url);
	}
}
