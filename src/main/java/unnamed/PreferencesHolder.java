/*
 * Exposes the inherited shared preferences as prefs; the field is set after super(context)
 * returns.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesHolder extends AppPreferences {
    public final SharedPreferences prefs = shared;

    public PreferencesHolder(Context context) {
        super(context);
    }
}
