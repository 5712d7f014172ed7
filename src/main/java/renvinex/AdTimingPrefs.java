package renvinex;

import android.content.Context;
import android.content.SharedPreferences;

import app.strings.StringDecoder;

/**
 * Keeps the last load and last show times per key prefix in shared preferences, cached in memory.
 * A value of -1 means not yet read.
 */
public class AdTimingPrefs {
    public String label;
    public String tagName;
    public char mode;
    public int codeB;
    public int codeA;

    public String keyPrefix;
    public Context context;
    public long lastLoadTime;
    public long lastShownTime;

    public AdTimingPrefs(Context context, String keyPrefix) {
        this.lastLoadTime = -1;
        this.lastShownTime = -1;
        this.keyPrefix = keyPrefix;
        this.context = context.getApplicationContext();
        this.tagName = StringDecoder.decode(217);
        this.codeA = 629995900;
        this.mode = 'p';
        this.codeB = 1789597288;
        this.label = StringDecoder.decode(218);
    }

    /**
     * Reads storage only on the first call. Later calls use the cache, which markLoaded() keeps
     * current.
     */
    public long timeSinceLoad() {
        if (this.lastLoadTime == -1) {
            this.lastLoadTime = Long.parseLong(getPref(StringDecoder.decode(135), StringDecoder.decode(103)));
        }
        return System.currentTimeMillis() - this.lastLoadTime;
    }

    public String getPref(String str, String str2) {
        // The key is keyPrefix, a separator, then the name, so instances with different prefixes
        // never share timestamps.
        return this.context.getSharedPreferences(StringDecoder.decode(98), 0).getString(new StringBuilder(String.valueOf(this.keyPrefix)).append(StringDecoder.decode(129)).append(str).toString(), str2);
    }

    public long timeSinceShown() {
        if (this.lastShownTime == -1) {
            this.lastShownTime = Long.parseLong(getPref(StringDecoder.decode(191), StringDecoder.decode(103)));
        }
        return System.currentTimeMillis() - this.lastShownTime;
    }

    public boolean isShownLongEnough(long j) {
        return timeSinceShown() >= j;
    }

    public void markLoaded() {
        this.lastLoadTime = System.currentTimeMillis();
        writePref(StringDecoder.decode(135), Long.valueOf(this.lastLoadTime));
    }

    public void writePref(String str, Object obj) {
        str = new StringBuilder(String.valueOf(this.keyPrefix)).append(StringDecoder.decode(129)).append(str).toString();
        SharedPreferences.Editor edit = this.context.getSharedPreferences(StringDecoder.decode(98), 0).edit();
        if (obj == null) {
            edit.remove(str);
        } else {
            edit.putString(str, obj.toString());
        }
        edit.commit();
    }

    public void markShown() {
        this.lastShownTime = System.currentTimeMillis();
        writePref(StringDecoder.decode(191), Long.valueOf(this.lastShownTime));
    }

    /**
     * Both gaps are in seconds; i * 1000L avoids int overflow. E.g. isReady(60, 30) needs 60000 ms
     * since the load and 30000 ms since the show.
     */
    public boolean isReady(long j, int i) {
        return timeSinceLoad() >= j * 1000 && isShownLongEnough(i * 1000L);
    }
}
