/*
 * Wraps one private SharedPreferences file behind static readers and writers. Every accessor
 * reopens the file through getPreferences, and every write commits with apply(), so the call
 * returns before the disk write ends. The typed pairs suit callers who know the type; get and put
 * pick it from the value's runtime class.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences, all in the "commen" file: the login token (key "token"), user_id, the
 * agreement state, splash advert paths and the one-time tips.
 */
public class SpUtil {

    public static final String FILE_NAME = "commen";

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPreferences(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return getPreferences(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    /**
     * Reads a value of the default value's type (String, Integer, Boolean, Long or Float).
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, String key, T defValue) {
        SharedPreferences preferences = getPreferences(context);
        // The default's runtime class chooses the getter, so it must match how the key was stored:
        // get(ctx, key, 0) reads an int, and if the key was written as a long, getInt throws
        // ClassCastException.
        if (defValue instanceof Integer) {
            return (T) Integer.valueOf(preferences.getInt(key, (Integer) defValue));
        } else if (defValue instanceof Boolean) {
            return (T) Boolean.valueOf(preferences.getBoolean(key, (Boolean) defValue));
        } else if (defValue instanceof Long) {
            return (T) Long.valueOf(preferences.getLong(key, (Long) defValue));
        } else if (defValue instanceof Float) {
            return (T) Float.valueOf(preferences.getFloat(key, (Float) defValue));
        }
        // A null default and any type not matched above fall through to getString; a Double
        // default of 1.5 becomes the string default "1.5", and a String comes back.
        return (T) preferences.getString(key, defValue == null ? null : defValue.toString());
    }

    /**
     * Stores a value under its own type (String, Integer, Boolean, Long or Float).
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Anything not of the four boxed types is stored as its toString() text; a null value
            // reaches putString(key, null), which SharedPreferences treats as a removal of the
            // key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static void remove(Context context, String key) {
        getPreferences(context).edit().remove(key).apply();
    }
}
