package ixmenix;

import library.LibraryActivity;

import renvinex.ClosedListener;

import e.a.b.a.a_2;

/**
 * Opens the library screen once the interstitial ad is closed.
 */
 public class MainCloseListenerB implements ClosedListener {

 public boolean isReady = true;
 public int counterD = 953390516;
 public double scaleA = 4.07797833E-315;


    // Activity to navigate from after the ad is closed
    public final MainActivity activity;

    /**
     * The primary-interstitial counterpart of MainCloseListenerA. Both open LibraryActivity, so
     * change them together.
     */
    public MainCloseListenerB(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClosed() {
        a_2.a(activity, LibraryActivity.class);
    }

    }
