package ixmenix;

import app.strings.StringDecoder;

import tortalio.OnboardingActivity;

import renvinex.ClosedListener;

import android.content.Intent;

/**
 * On every close callback, starts the onboarding screen using the main activity passed to the
 * constructor.
 */
public class HelpBackListener implements ClosedListener
{
    public final MainActivity activity;

    @Override
    public void onClosed()
    {
        activity.startActivity(new Intent(activity, OnboardingActivity.class));
    }

    public String name;
    public int id;
    public String label;
    public HelpBackListener(MainActivity mainActivity)
    {
        activity = mainActivity;
        name = StringDecoder.decode(287);
        id = 1867206706;
        label = StringDecoder.decode(288);
    }
}
