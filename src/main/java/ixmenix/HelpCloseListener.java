package ixmenix;

import app.strings.StringDecoder;

import tortalio.OnboardingActivity;

import renvinex.ClosedListener;

import android.content.Intent;

/**
 * Launches the onboarding screen from the owning main activity each time the close callback runs.
 */
public class HelpCloseListener implements ClosedListener
{
    public final MainActivity activity;

    @Override
    public void onClosed()
    {
        activity.startActivity(new Intent(activity, OnboardingActivity.class));
    }

    public String name;
    public int id;
    public long count;
    public HelpCloseListener(MainActivity mainActivity)
    {
        activity = mainActivity;
        name = StringDecoder.decode(286);
        id = 908870047;
        count = 4620969L;
    }
}
