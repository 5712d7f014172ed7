/*
 * Picks a primary or secondary AdManager, loads the picked one, and shows it. A show counter and
 * the last show time are kept in shared preferences, so both the rotation and the timeout carry
 * over across restarts. load() sets currentAd through selectAd() and registers this object as that
 * ad's AdLoadListener. If the secondary fails, the primary is tried before the caller hears
 * anything. show() needs a loaded currentAd and passes the close event on to the caller. Frequency
 * and timeout come only from their setters and are never stored.
 */
package renvinex;

import android.content.Context;
import android.content.SharedPreferences;

import app.strings.StringDecoder;

public class AdSlot implements ClosedListener, AdLoadListener {
    public long timeoutSeconds;
    public byte flagA;
    public char mode;
    public String prefKey;

    public Context appContext;
    public AdManager primaryAd;
    public AdManager secondaryAd;
    /**
     * Must not be zero, because selectAd takes showCount + 1 modulo it and a zero divisor throws
     * ArithmeticException. With 3 and showCount 2, (2 + 1) % 3 == 0, so the secondary ad is
     * picked.
     */
    public int frequency = 3;
    public long lastShowTime;
    public SharedPreferences prefs;
    public int showCount;
    public AdManager currentAd;
    public AdLoadListener loadListener;
    public byte flagB;
    public ClosedListener closedListener;

    public AdSlot(Context context, Placement primaryConfig, Placement secondaryConfig) {
        appContext = context.getApplicationContext();
        // Either config may be null; the matching AdManager then stays null, and selectAd and
        // onAdLoadFailed skip it.
        if (primaryConfig != null) this.primaryAd = new AdManager(context, primaryConfig);
        if (secondaryConfig != null) this.secondaryAd = new AdManager(context, secondaryConfig);
        String defaultValue = StringDecoder.decode(103);
        // Both stored values are parsed from strings and use the same default. A stored value that
        // does not parse makes the constructor throw NumberFormatException.
        this.lastShowTime = Long.parseLong(getPref(StringDecoder.decode(39), defaultValue));
        this.showCount = Integer.parseInt(getPref(StringDecoder.decode(41), defaultValue));
        this.mode = 'p';
        this.flagA = 0;
        this.prefKey = StringDecoder.decode(208);
        this.flagB = 0;
    }

    public String getPref(String key, String defaultValue) {
        return getPrefs().getString(key, defaultValue);
    }

    public SharedPreferences getPrefs() {
        if (this.prefs == null) {
            // Opened on first use and then kept for the life of this instance.
            this.prefs = this.appContext.getSharedPreferences(StringDecoder.decode(33), Context.MODE_PRIVATE);
        }
        return this.prefs;
    }

    // Every frequency-th show uses the secondary ad, otherwise the primary one.
    public boolean selectAd() {
        // Example: with frequency 3 and showCount 5, 6 % 3 == 0, so the secondary is picked if
        // present. Without a secondary, the primary is used instead. The method returns false only
        // when the ad it falls back to is null.
        if ((this.showCount + 1) % this.frequency == 0 && this.secondaryAd != null) {
            this.currentAd = this.secondaryAd;
            return true;
        } else if (this.primaryAd != null) {
            if (this.currentAd != this.primaryAd) {
                this.currentAd = this.primaryAd;
            }
            return true;
        } else {
            return false;
        }
    }

    public void writePref(String key, Object value) {
        SharedPreferences.Editor edit = getPrefs().edit();
        if (value == null) {
            edit.remove(key);
        } else {
            edit.putString(key, value.toString());
        }
        // commit writes synchronously and blocks the calling thread until the value is stored.
        edit.commit();
    }

    public AdManager getCurrentAd() {
        return this.currentAd;
    }

    /**
     * lastShowTime holds the last show time written by show(). E.g. timeoutSeconds 30 needs 30000 ms
     * since then. With the default of zero this holds unless the clock moved backwards.
     */
    public boolean isTimeout() {
        return System.currentTimeMillis() - this.lastShowTime >= this.timeoutSeconds * 1000;
    }

    public void load(AdLoadListener adLoadListener) {
        if (selectAd()) {
            this.loadListener = adLoadListener;
            this.currentAd.load(this);
        } else if (adLoadListener != null) {
            adLoadListener.onAdLoadFailed();
        }
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setTimeoutSeconds(int seconds) {
        this.timeoutSeconds = seconds;
    }

    public void show(ClosedListener closedListener) {
        if (this.currentAd == null || !this.currentAd.isLoaded()) {
            // Showing requires a loaded currentAd, so load() must have succeeded first.
            throw new IllegalStateException(StringDecoder.decode(109));
        }
        this.closedListener = closedListener;
        // The counter goes up before the ad is shown, so the next selectAd sees the new count.
        // Both values are written to storage after showAd returns.
        this.showCount++;
        this.currentAd.showAd(this);
        writePref(StringDecoder.decode(41), Integer.valueOf(this.showCount));
        writePref(StringDecoder.decode(39), Long.valueOf(System.currentTimeMillis()));
    }

    public boolean isLoaded() {
        return this.currentAd == null ? false : this.currentAd.isLoaded();
    }

    public boolean isLoading() {
        return this.currentAd == null ? false : this.currentAd.isLoading();
    }

    @Override
    public void onAdLoadFailed() {
        // Falls back only from the secondary, and only when a primary exists. When the retried
        // primary also fails, currentAd is the primary, so the failure reaches loadListener and
        // the retry does not loop.
        if (this.currentAd == this.secondaryAd && this.primaryAd != null) {
            this.currentAd = this.primaryAd;
            this.primaryAd.load(this);
        } else if (this.loadListener != null) {
            this.loadListener.onAdLoadFailed();
        }
    }

    @Override
    public void onAdLoaded(AdManager adUnit) {
        if (this.loadListener != null) {
            // After a fallback, the AdManager passed on here is the primary, not the one first
            // chosen.
            this.loadListener.onAdLoaded(adUnit);
        }
    }

    @Override
    public void onClosed() {
        if (this.closedListener != null) {
            this.closedListener.onClosed();
        }
    }
}
