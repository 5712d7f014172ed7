/*
 * Opens the search screen from the main activity given to the constructor whenever the close
 * callback fires. The other fields are set once in the constructor and are not read by onClosed.
 */
package ixmenix;

import app.strings.StringDecoder;

import lorberix.SearchActivity;

import renvinex.ClosedListener;

import android.content.Intent;

public class AppCloseListener implements ClosedListener
{
    public final MainActivity activity;

    @Override
    public void onClosed()
    {
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }

    public String name;
    public char code;
    public int id;
    public byte flag;
    public String label;
    public AppCloseListener(MainActivity mainActivity)
    {
        activity = mainActivity;
        name = StringDecoder.decode(279);
        code = 'c';
        id = 590794595;
        flag = 0;
        label = StringDecoder.decode(280);
    }
}
