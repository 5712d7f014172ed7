package ixmenix;

import app.strings.StringDecoder;

import ixtedex.VideoListActivity;

import renvinex.ClosedListener;

import android.content.Intent;

/**
 * Opens the video list screen once the interstitial ad is closed.
 */
 public class MainCloseListenerA implements ClosedListener {

 public int counterC = 54388078;
 public String labelOne = StringDecoder.decode(272);
 public String labelTwo = StringDecoder.decode(273);
 public String labelThree = StringDecoder.decode(274);

    // Activity to navigate from after the ad is closed
    public final MainActivity activity;

    public MainCloseListenerA(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Handed to the secondary interstitial for the video list buttons. onClick has already recorded
     * the impression, so this only navigates.
     */
    @Override
    public void onClosed() {
        activity.startActivity(new Intent(activity, VideoListActivity.class));
    }

    }
