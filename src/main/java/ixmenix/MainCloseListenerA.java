package ixmenix;

import app.strings.StringDecoder;

import library.LibraryActivity;

import renvinex.ClosedListener;

import e.a.b.a.a_2;

/**
 * Opens the library screen once the interstitial ad is closed.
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
     * Handed to the secondary interstitial for the library buttons. onClick has already recorded
     * the impression, so this only navigates.
     */
    @Override
    public void onClosed() {
        a_2.a(activity, LibraryActivity.class);
    }

    }
