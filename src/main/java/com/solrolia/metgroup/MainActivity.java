/*
 * Starts a Cordova web app and routes the hardware back key into the page's JavaScript, throttling
 * presses by event time kept in one field.
 */
package com.solrolia.metgroup;

import android.os.Bundle;
import android.view.KeyEvent;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity
{
	/**
	 * Event time of the last handled back press; 0 lets the first one through.
	 */
	private long lastBackEventTime = 0;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // enable Cordova apps to be started in the background
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.getBoolean("cdvStartInBackground", false)) {
            // Sends the task behind others instead of finishing, so the page still loads below.
            moveTaskToBack(true);
        }

        loadUrl(launchUrl);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
	// Logs the active view type; searchView or mySessions resets the bottom toolbar, home exits,
	// others call MainController goBack.
	String javascriptParaHacerBack = "javascript:console.log(MyApp.app.currentNavigation.getActiveItem().xtype);" +
		    "if (MyApp.app.currentNavigation.getActiveItem().xtype == 'searchView')" +
		    " { Ext.getCmp('bottomToolbar').setActiveItem(0) } " +
		    "else " +
		    "  { if (MyApp.app.currentNavigation.getActiveItem().xtype == 'mySessions')" +
		    " { Ext.getCmp('bottomToolbar').setActiveItem(0) } " +
		    "else " +
		    "    { if (MyApp.app.currentNavigation.getActiveItem().xtype == 'home')" +
		    " { navigator.app.exitApp();  } " +
		    "else" +
		    " { MyApp.app.getController('MainController').goBack(); }" +
		    "     }" +
		    "}";
    if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0)
    {
      // ignore back presses that follow the previous one within 400 ms
      boolean hagoBack =false;
      if ((event.getEventTime() - lastBackEventTime) > 400)
      {
        lastBackEventTime = event.getEventTime();
        hagoBack =true;
      }
      if (hagoBack) super.loadUrl(javascriptParaHacerBack);
      // Back is consumed even when throttled, so the default finish never runs.
      return true; 
    }
        return super.onKeyDown(keyCode, event);
    }
}
