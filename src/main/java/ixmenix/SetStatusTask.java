package ixmenix;

import app.strings.StringDecoder;

/**
 * Resets the loader's status to null, then signals completion; both steps run together in this
 * order.
 */
public class SetStatusTask implements Runnable {
    public final DataLoader host;

    @Override
    public void run() {
        DataLoader.setStatus(host, null);
        DataLoader.notifyDone(host);
    }

    public boolean enabled;
    public String name;
    public int id;

    public SetStatusTask(DataLoader dataLoader) {
        host = dataLoader;
        enabled = true;
        name = StringDecoder.decode(305);
        id = 606127903;
    }

}
