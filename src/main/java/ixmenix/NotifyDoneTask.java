package ixmenix;

import app.strings.StringDecoder;

/**
 * Only signals completion on the loader; it sets neither the result nor the status beforehand.
 */
public class NotifyDoneTask implements Runnable {
    public final DataLoader host;

    @Override
    public void run() {
        DataLoader.notifyDone(host);
    }

    public String name;
    public boolean enabled;
    public String label;

    public NotifyDoneTask(DataLoader dataLoader) {
        host = dataLoader;
        name = StringDecoder.decode(306);
        enabled = true;
        label = StringDecoder.decode(307);
    }

}
