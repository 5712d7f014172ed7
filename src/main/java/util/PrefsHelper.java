/*
 * Reads and writes string and boolean settings in one private SharedPreferences file named after
 * the app's package. Every call looks the file up again from the given Context, so any Context of
 * the app reaches the same file.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file: the settings switches and the player's play mode.
 */
public class PrefsHelper {
    public static final PrefsHelper instance = new PrefsHelper();

    public static PrefsHelper getInstance() {
        return instance;
    }

    public SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public void putString(Context context, String key, String value) {
        // apply changes the in-memory values at once and writes to disk in the background, so a
        // get right after this already sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    public boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
