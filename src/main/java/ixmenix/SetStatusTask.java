package ixmenix;

import app.SplashActivity;
import app.strings.StringDecoder;

/**
 * Resets the loader's status to null, then signals completion; both steps run together in this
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

    public SetStatusTask(SplashActivity dataLoader) {
        host = dataLoader;
        enabled = true;
        name = StringDecoder.decode(305);
        id = 606127903;
    }

}
