/*
 * Runnable that asks the shared InterstitialManager to show an ad over the player activity. It
 * passes a placement key from StringDecoder and false as the last argument.
 */
package elnotec;

import app.strings.StringDecoder;

import util.InterstitialManager;

public class AutoPlayRunnable implements Runnable {
    public final MusicPlayerActivity activity;
    public boolean enabled;
    public long stamp;
    public double ratio;
    public boolean active;

    public AutoPlayRunnable(MusicPlayerActivity activity) {
        this.activity = activity;
        enabled = true;
        stamp = 1153370031L;
        ratio = 7.6716932e-317;
        active = true;
    }

    @Override
    public void run() {
        InterstitialManager manager = InterstitialManager.getInstance();

        // The boolean that showAd returns is ignored here. PlayerControlListener.onNext uses it to
        // request a new ad.
        manager.showAd(activity, StringDecoder.decode(12), false);

    }
}
