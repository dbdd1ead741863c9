/*
 * Persists a three-valued front light mode in the default shared preferences, stored by constant
 * name and read back with AUTO as the fallback.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public enum FrontLightMode {

    ON, AUTO, OFF;

    public static FrontLightMode parse(String value) {
        // Null maps to AUTO; any other string must match a constant name exactly, or valueOf
        // throws IllegalArgumentException.
        return value == null ? AUTO : FrontLightMode.valueOf(value);
    }

    public static void saveMode(Context context, FrontLightMode mode) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putString("preferences_front_light_mode", mode.toString()).commit();
    }

    public static FrontLightMode loadMode(SharedPreferences sharedPrefs) {
        return FrontLightMode.parse(sharedPrefs.getString("preferences_front_light_mode", AUTO.toString()));
    }
}
