package ixmenix;

import app.SplashActivity;
import app.strings.StringDecoder;

/**
 * Sets the splash's load timeout handler to null first, then asks it to show its ad; the two steps run in
 * this order.
 */
public class SetResultTask implements Runnable {
    public final SplashActivity host;

    @Override
    public void run() {
        SplashActivity.setLoadTimeoutHandler(host, null);
        SplashActivity.requestShowAd(host);
    }

    public byte flag;
    public String name;
    public String label;

    public SetResultTask(SplashActivity activity) {
        host = activity;
        flag = 0;
        name = StringDecoder.decode(303);
        label = StringDecoder.decode(304);
    }

}
