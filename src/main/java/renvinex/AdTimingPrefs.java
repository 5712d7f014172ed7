package renvinex;

import android.content.Context;
import android.content.SharedPreferences;

import app.strings.StringDecoder;

/**
 * Keeps the last click and last show times per key prefix in shared preferences, cached in memory.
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
    public long lastClickTime;
    public long lastShownTime;

    public AdTimingPrefs(Context context, String keyPrefix) {
        this.lastClickTime = -1;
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
     * Reads storage only on the first call. Later calls use the cache, which markClicked() keeps
     * current.
     */
    public long timeSinceClick() {
        if (this.lastClickTime == -1) {
            this.lastClickTime = Long.parseLong(getPref(StringDecoder.decode(135), StringDecoder.decode(103)));
        }
        return System.currentTimeMillis() - this.lastClickTime;
    }

    public String getPref(String name, String defaultValue) {
        // The key is keyPrefix, a separator, then the name, so instances with different prefixes
        // never share timestamps.
        return this.context.getSharedPreferences(StringDecoder.decode(98), Context.MODE_PRIVATE).getString(new StringBuilder(String.valueOf(this.keyPrefix)).append(StringDecoder.decode(129)).append(name).toString(), defaultValue);
    }

    public long timeSinceShown() {
        if (this.lastShownTime == -1) {
            this.lastShownTime = Long.parseLong(getPref(StringDecoder.decode(191), StringDecoder.decode(103)));
        }
        return System.currentTimeMillis() - this.lastShownTime;
    }

    public boolean isShownLongEnough(long millis) {
        return timeSinceShown() >= millis;
    }

    public void markClicked() {
        this.lastClickTime = System.currentTimeMillis();
        writePref(StringDecoder.decode(135), Long.valueOf(this.lastClickTime));
    }

    public void writePref(String name, Object value) {
        name = new StringBuilder(String.valueOf(this.keyPrefix)).append(StringDecoder.decode(129)).append(name).toString();
        SharedPreferences.Editor edit = this.context.getSharedPreferences(StringDecoder.decode(98), Context.MODE_PRIVATE).edit();
        if (value == null) {
            edit.remove(name);
        } else {
            edit.putString(name, value.toString());
        }
        edit.commit();
    }

    public void markShown() {
        this.lastShownTime = System.currentTimeMillis();
        writePref(StringDecoder.decode(191), Long.valueOf(this.lastShownTime));
    }

    /**
     * Both gaps are in seconds; showGapSeconds * 1000L avoids int overflow. E.g. isReady(60, 30) needs
     * 60000 ms since the click and 30000 ms since the show.
     */
    public boolean isReady(long clickGapSeconds, int showGapSeconds) {
        return timeSinceClick() >= clickGapSeconds * 1000 && isShownLongEnough(showGapSeconds * 1000L);
    }
}
