package ixmenix;

import app.strings.StringDecoder;

import ixlano.MediaTabActivity;

import renvinex.ClosedListener;

import android.content.Intent;

/**
 * Opens the browse screen once the interstitial ad is closed.
 */
 public class MainCloseListenerC implements ClosedListener {

 public byte levelA = 0;
 public int counterE = 1416615543;
 public String titleKey = StringDecoder.decode(275);
 public String titleFallback = StringDecoder.decode(276);

    // Activity to navigate from after the ad is closed
    public final MainActivity activity;

    public MainCloseListenerC(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Handed to the secondary interstitial for the browse buttons. It must open the same screen as
     * onClick's direct branch.
     */
    @Override
    public void onClosed() {
        activity.startActivity(new Intent(activity, MediaTabActivity.class));
    }

    }
