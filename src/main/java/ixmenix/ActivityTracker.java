/*
 * Stores each created or resumed activity in the static MusicApp.currentActivity, so the field
 * holds the latest activity to start or come back to the foreground. On resume it also sends a
 * broadcast through the host application and logs the activity at error level. The other lifecycle
 * callbacks are empty, so a destroyed activity stays in that field until another is created or
 * resumed.
 */
package ixmenix;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.MusicApp;
import app.strings.StringDecoder;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks
{
	public final MusicApp host;

	@Override
	public void onActivityCreated(Activity activity, Bundle bundle)
	{
		MusicApp.currentActivity = activity;
	}

	@Override
	public void onActivityResumed(Activity activity)
	{
		MusicApp.currentActivity = activity;
		host.sendBroadcast(new Intent(StringDecoder.decode(126)));
		Log.e(StringDecoder.decode(100), MusicApp.currentActivity + StringDecoder.decode(91));
	}

	@Override
	public void onActivityDestroyed(Activity activity)
	{

	}

	@Override
	public void onActivityPaused(Activity activity)
	{

	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle bundle)
	{

	}

	@Override
	public void onActivityStarted(Activity activity)
	{

	}

	@Override
	public void onActivityStopped(Activity activity)
	{

	}

	public double timer;
	public String key;

	public ActivityTracker(MusicApp application)
	{
		host = application;
		timer = 4.06129571e-315;
		key = StringDecoder.decode(301);
	}
}
