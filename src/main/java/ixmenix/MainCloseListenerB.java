package ixmenix;

import ixtedex.VideoListActivity;

import renvinex.ClosedListener;

import android.content.Intent;

/**
 * Opens the video list screen once the interstitial ad is closed.
 */
 public class MainCloseListenerB implements ClosedListener {

 public boolean isReady = true;
 public int counterD = 953390516;
 public double scaleA = 4.07797833E-315;


    // Activity to navigate from after the ad is closed
    public final MainActivity activity;

    /**
     * The primary-interstitial counterpart of MainCloseListenerA. Both open VideoListActivity, so
     * change them together.
     */
    public MainCloseListenerB(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClosed() {
        activity.startActivity(new Intent(activity, VideoListActivity.class));
    }

    }
