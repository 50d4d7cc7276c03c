/*
 * Wraps the private SharedPreferences file "horoscope". Strings are read with an empty default,
 * and strings or booleans are written asynchronously with apply().
 */
package app.horoscope.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings. A missing string reads as "".
 */
public class PreferenceStore {

    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        preferences = context.getSharedPreferences("horoscope", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    /**
     * True for a key of any type, so a stored boolean such as isZodiacSet counts.
     */
    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
