/*
 * Each close callback starts the search screen using the main activity kept from the constructor,
 * the same as the app close listener. The name, ratio, label and title fields are set once there
 * and are not read by onClosed.
 */
package ixmenix;

import app.strings.StringDecoder;

import lorberix.SearchActivity;

import renvinex.ClosedListener;

import android.content.Intent;

public class ScreenCloseListener implements ClosedListener
{
    public final MainActivity activity;

    @Override
    public void onClosed()
    {
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }

    public String name;
    public double ratio;
    public String label;
    public String title;
    public ScreenCloseListener(MainActivity mainActivity)
    {
        activity = mainActivity;
        name = StringDecoder.decode(281);
        ratio = 1.09446404e-315;
        label = StringDecoder.decode(282);
        title = StringDecoder.decode(283);
    }
}
