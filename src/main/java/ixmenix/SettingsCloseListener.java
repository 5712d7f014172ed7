/*
 * Opens the settings screen through the main activity kept from the constructor each time the
 * close callback fires. Apart from its constant fields, it does the same as the settings back
 * listener.
 */
package ixmenix;

import app.strings.StringDecoder;

import tortalio.SettingsActivity;

import renvinex.ClosedListener;

import android.content.Intent;

public class SettingsCloseListener implements ClosedListener
{
    public final MainActivity activity;

    public  SettingsCloseListener(MainActivity activity)
        {
	    this.activity = activity;
	    ratio = 1.852716987e-315;
	    symbol = 'w';
	    name = StringDecoder.decode(284);
	    flag = 0;
	}

    @Override
    public void onClosed()
    {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }

     public double ratio;
    public char symbol;
    public String name;
    public byte flag;
}
