/*
 * Wraps the private SharedPreferences file named after the package plus "_preferences". Both
 * fields refer to the same instance.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    public final SharedPreferences shared;
    public final SharedPreferences preferences;

    public AppPreferences(Context context) {
        shared = preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public final void putBoolean(String key, boolean value) {
        // apply changes the in-memory values at once and writes to disk in the background, so no
        // success result is returned.
        shared.edit().putBoolean(key, value).apply();
    }

    public final void putString(String key, String value) {
        shared.edit().putString(key, value).apply();
    }
}
