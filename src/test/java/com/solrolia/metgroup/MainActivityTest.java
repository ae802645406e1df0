/*
 * Runs MainActivity under Robolectric to check its launch URL, the background-start extra and the
 * throttled back key.
 */
package com.solrolia.metgroup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	static final String LAUNCH = "file:///android_asset/www/index.html";
	MainActivity activity;

	String url()
	{
		// Last URL loaded into the WebView the stub sets as content view.
		return shadowOf((WebView) shadowOf(activity).getContentView()).getLastLoadedUrl();
	}

	boolean startMovesBack(Intent intent)
	{
		activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		assertEquals(LAUNCH, url());
		return shadowOf(activity).isTaskMovedToBack();
	}

	boolean press(long time, int keyCode)
	{
		return activity.onKeyDown(keyCode, new KeyEvent(time, time, KeyEvent.ACTION_DOWN, keyCode, 0));
	}

	@Test
	public void startLoadsLaunchPageInBackgroundOnlyWhenAsked()
	{
		assertFalse(startMovesBack(new Intent()));
		assertTrue(startMovesBack(new Intent().putExtra("cdvStartInBackground", true)));
	}

	@Test
	public void backKeyLoadsScriptAtMostOncePer400ms()
	{
		startMovesBack(new Intent());
		assertTrue(press(1000, KeyEvent.KEYCODE_BACK));
		assertTrue(url().startsWith("javascript:"));
		// Resets the URL so that a second script load would show.
		activity.loadUrl(LAUNCH);
		// Exactly 400 ms later the key is still consumed but loads no script.
		assertTrue(press(1400, KeyEvent.KEYCODE_BACK));
		assertEquals(LAUNCH, url());
		// Other keys are left unhandled, so this returns false.
		assertFalse(press(2000, KeyEvent.KEYCODE_A));
	}
}
