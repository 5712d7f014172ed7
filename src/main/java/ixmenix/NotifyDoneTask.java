package ixmenix;

import app.SplashActivity;
import app.strings.StringDecoder;

/**
 * Only asks the splash to show its ad; it clears neither of the splash's handlers beforehand.
 */
public class NotifyDoneTask implements Runnable {
    public final SplashActivity host;

    @Override
    public void run() {
        SplashActivity.requestShowAd(host);
    }

    public String name;
    public boolean enabled;
    public String label;

    public NotifyDoneTask(SplashActivity activity) {
        host = activity;
        name = StringDecoder.decode(306);
        enabled = true;
        label = StringDecoder.decode(307);
    }

}
