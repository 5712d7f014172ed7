/*
 * A Handler callback that runs one stored task for any message it gets; Utils.postDelayed uses it
 * to run work later on the main thread.
 */
package renvinex;

import android.os.Handler;
import android.os.Message;

import app.strings.StringDecoder;

public final class DelayedRunnableCallback implements Handler.Callback {
    public String key;
    public boolean flag;
    public byte mode;

    public final Runnable task;

    public DelayedRunnableCallback(Runnable runnable) {
        this.key = StringDecoder.decode(230);
        this.flag = true;
        this.mode = 0;
        this.task = runnable;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // A throwable from the task is swallowed, so a failing task cannot end the looper.
        // Returning true stops the Handler from also calling its own handleMessage.
        try {
            this.task.run();
        } catch (Throwable th) {
        }
        return true;
    }
}
