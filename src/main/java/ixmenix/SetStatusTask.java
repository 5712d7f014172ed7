package ixmenix;

import app.SplashActivity;
import app.strings.StringDecoder;

/**
 * Sets the splash's delay handler to null, then asks it to show its ad; both steps run in this
 * order.
 */
public class SetStatusTask implements Runnable {
    public final SplashActivity host;

    @Override
    public void run() {
        SplashActivity.setDelayHandler(host, null);
        SplashActivity.requestShowAd(host);
    }

    public boolean enabled;
    public String name;
    public int id;

    public SetStatusTask(SplashActivity activity) {
        host = activity;
        enabled = true;
        name = StringDecoder.decode(305);
        id = 606127903;
    }

}
