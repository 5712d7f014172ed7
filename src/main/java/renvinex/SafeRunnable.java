/*
 * Wraps a Runnable so that any throwable it raises is swallowed; Utils.runOnMain posts it to the
 * main thread.
 */
package renvinex;

import app.strings.StringDecoder;

public final class SafeRunnable implements Runnable {
    public String keyA;
    public String keyB;

    public final Runnable runnable;

    public SafeRunnable(Runnable runnable) {
        this.runnable = runnable;
        this.keyA = StringDecoder.decode(228);
        this.keyB = StringDecoder.decode(229);
    }

    @Override
    public void run() {
        try {
            this.runnable.run();
        } catch (Throwable t) {
        }
    }
}
