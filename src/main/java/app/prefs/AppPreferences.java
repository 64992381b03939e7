/*
 * Static helpers over one SharedPreferences store. preferences must be assigned before any helper
 * runs, or the helpers throw NullPointerException.
 */
package app.prefs;

import android.content.SharedPreferences;

/**
 * The app's settings store. MyApplication sets instance and preferences at start; the static
 * helpers write through at once (commit).
 */
public class AppPreferences {
    public static AppPreferences instance;
    public static SharedPreferences preferences;

    public static void putString(String key, String value) {
        // commit writes synchronously and returns a success flag, which is discarded here.
        preferences.edit().putString(key, value).commit();
    }

    public static void putInt(String key, int value) {
        preferences.edit().putInt(key, value).commit();
    }

    /** The stored text, or "" when the key is absent. */
    public static String getString(String key) {
        return preferences.getString(key, "");
    }
}
