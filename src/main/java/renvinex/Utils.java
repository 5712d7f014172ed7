/*
 * Static helpers for copying a stream, checking strings, scheduling on the main thread, gating on
 * a launch time, and converting dp to pixels. Work sent to the main thread goes through the shared
 * MAIN_HANDLER or through a fresh Handler whose callback runs the task. Both paths wrap the task,
 * so any exception it throws is dropped.
 */
package renvinex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.strings.StringDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;

public class Utils {
    public static final String KEY_NAME = StringDecoder.decode(88);
    public static final boolean DEBUG_ENABLED = false;
    public static final int DEFAULT_MODE = 1;
    public static final boolean LOGGING = true;
    /**
     * Created when the class initializes and bound to the main looper, so it can be used from any
     * thread.
     */
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    public static final boolean VERBOSE = true;
    /**
     * Parsed when the class initializes; a value that does not parse makes class initialization
     * fail.
     */
    public static final long LAUNCH_TIME = Long.parseLong(StringDecoder.decode(119));
    public double ratio = 1.812262295e-315;
    public int seedValue = 828929863;
    public String tag = StringDecoder.decode(231);

    public static long copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        // Reads until read returns -1 and returns the total bytes written. Neither stream is
        // flushed or closed here.
        byte[] buffer = new byte[81960];
        int n = inputStream.read(buffer, 0, buffer.length);
        long offset = 0;
        while (n != -1) {
        offset += n;
        outputStream.write(buffer, 0, n);
        n = inputStream.read(buffer, 0, buffer.length);
        }
        return offset;
    }

    public static boolean isNullOrDefault(Object obj) {
        if (obj == null) {
            return true;
        }
        // Null counts as default; any other object matches only if its text equals a fixed string,
        // ignoring case.
        return StringDecoder.decode(91).equalsIgnoreCase(obj.toString());
    }

    public static boolean isNotNullOrDefault(Object obj) {
        if (obj == null) {
            return false;
        }
        // Always returns the opposite of isNullOrDefault for the same argument.
        return !StringDecoder.decode(91).equalsIgnoreCase(obj.toString());
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    // Runs the task on the main thread, ignoring any error it throws.
    public static void runOnMain(Runnable runnable) {
        if (isMainThread()) {
            try {
                runnable.run();
            } catch (Throwable th) {
            }
        } else {
            // The runnable becomes the message callback, so the Handler runs it instead of
            // handleMessage. Off the main thread the task runs later, while on it the task runs at
            // once.
            Message.obtain(MAIN_HANDLER, new SafeRunnable(runnable)).sendToTarget();
        }
    }

    public static Handler postDelayed(long delayMillis, Runnable runnable) {
        // Each call makes its own Handler. The returned Handler lets the caller cancel the pending
        // task with removeMessages(0).
        Handler handler = new Handler(Looper.getMainLooper(), new DelayedRunnableCallback(runnable));
        handler.sendEmptyMessageDelayed(0, delayMillis);
        return handler;
    }

    public static boolean isLaunchTimePassed() {
        // Compares the wall clock in epoch milliseconds with LAUNCH_TIME and returns true from
        // that moment on.
        return Calendar.getInstance().getTimeInMillis() >= LAUNCH_TIME;
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 rounds positive values to the nearest pixel; for example, density 2.75 at 10
        // dp gives 27.5 + 0.5 = 28.0, which becomes 28.
        return (int) ((context.getResources().getDisplayMetrics().density * dpValue) + 0.5f);
    }
}
