package ixmenix;

import app.SplashActivity;
import app.strings.StringDecoder;

/**
 * Only signals completion on the loader; it sets neither the result nor the status beforehand.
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

    public NotifyDoneTask(SplashActivity dataLoader) {
        host = dataLoader;
        name = StringDecoder.decode(306);
        enabled = true;
        label = StringDecoder.decode(307);
    }

}
