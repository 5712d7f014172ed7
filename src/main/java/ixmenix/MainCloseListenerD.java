package ixmenix;

import app.strings.StringDecoder;

import ixlano.MediaTabActivity;

import renvinex.ClosedListener;

import android.content.Intent;

/**
 * Opens the browse screen once the interstitial ad is closed.
 */
 public class MainCloseListenerD implements ClosedListener {

 public byte levelB = 0;
 public String headline = StringDecoder.decode(277);
 public String subtitle = StringDecoder.decode(278);
 public double scaleB = 4.847156284E-315;
 public char markerC = 'u';


    // Activity to navigate from after the ad is closed
    public final MainActivity activity;

    /**
     * The primary-interstitial counterpart of MainCloseListenerC. Both must open the screen that
     * onClick opens directly when no ad shows.
     */
    public MainCloseListenerD(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClosed() {
        activity.startActivity(new Intent(activity, MediaTabActivity.class));
    }

    }
