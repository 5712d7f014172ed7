package ixmenix;

import app.SplashActivity;
import app.strings.StringDecoder;

/**
 * Sets the loader's result to null first, then signals completion; the two steps always run in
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

    public SetResultTask(SplashActivity dataLoader) {
        host = dataLoader;
        flag = 0;
        name = StringDecoder.decode(303);
        label = StringDecoder.decode(304);
    }

}
