/*
 * Starts the settings screen from the main activity stored by the constructor whenever the close
 * callback runs. The constructor also sets ratio, name and symbol, which onClosed never reads.
 */
package ixmenix;

import app.strings.StringDecoder;

import tortalio.SettingsActivity;

import renvinex.ClosedListener;

import android.content.Intent;

public class SettingsBackListener implements ClosedListener
{
    public final MainActivity activity;

    public  SettingsBackListener(MainActivity activity)
        {
	    this.activity = activity;
	    ratio = 9.44155025e-315;
	    name = StringDecoder.decode(285);
	    symbol = 'i';
	}

    @Override
    public void onClosed()
    {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }
    public double ratio;
    public String name;
    public char symbol;
}
