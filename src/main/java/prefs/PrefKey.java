/*
 * Typed wrappers over one private preferences file: each PrefKey binds a key to a default, and
 * reads and writes go straight to the file with no cache of their own. get and set are the same
 * calls as getValue and setValue.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import appbase.AppContextHolder;

/**
 * One value in the app's shared preferences, read and written under its key. The default's type
 * (Boolean, Integer, Long, Float or String) decides how the value is stored.
 */
public class PrefKey<T> {
    public static final String PREFS_NAME = "color_prefs";

    private final String key;
    private final T defaultValue;

    public PrefKey(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Looked up on every access from the holder's application context.
     */
    private static SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getKey() {
        return key;
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        SharedPreferences p = prefs();
        // A key never written returns the default object itself, even when that default is null.
        if (!p.contains(key)) return defaultValue;
        Object value;
        // The read method follows the default's type, not what was stored: a PrefKey<Long> with
        // default 0L reads through getLong.
        if (defaultValue instanceof Boolean) value = p.getBoolean(key, (Boolean) defaultValue);
        else if (defaultValue instanceof Integer) value = p.getInt(key, (Integer) defaultValue);
        else if (defaultValue instanceof Long) value = p.getLong(key, (Long) defaultValue);
        else if (defaultValue instanceof Float) value = p.getFloat(key, (Float) defaultValue);
        else value = p.getString(key, (String) defaultValue);
        return (T) value;
    }

    public T get() {
        return getValue();
    }

    public void set(T value) {
        setValue(value);
    }

    public void setValue(T value) {
        SharedPreferences.Editor editor = prefs().edit();
        // Types other than the four wrappers are written as their toString() text; null goes to
        // putString, which removes the key, so the next read gives the default.
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else editor.putString(key, value == null ? null : value.toString());
        // apply() updates the in-memory values at once and writes the file in the background.
        editor.apply();
    }
}
