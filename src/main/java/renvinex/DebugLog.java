/*
 * Static helpers that print a value with a fixed prefix to standard output, or send a message,
 * formatted only when arguments are given, to Android's debug log.
 */
package renvinex;

import android.util.Log;

import app.strings.StringDecoder;

public class DebugLog {
    public static final boolean debugEnabled = false;
    public boolean enabled;
    public int seed;

    public DebugLog() {
        this.enabled = true;
        this.seed = 139542190;
    }

    public static void print(Object obj) {
        // A null argument is replaced by a fixed string, so toString is never called on null.
        Object value = obj == null ? StringDecoder.decode(187) : obj;
        System.out.println(new StringBuilder(StringDecoder.decode(122)).append(value.toString()).toString());
    }

    public static void logDebug(String format, Object... args) {
        String msg = format;
        // With no arguments the format is logged unchanged, so a message containing a percent sign
        // is never parsed by String.format.
        if (args == null || args.length <= 0) {
            msg = format;
        } else {
            msg = String.format(format, args);
        }
        Log.d(StringDecoder.decode(91), msg);
    }
}
