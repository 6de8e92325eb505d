/*
 * Handles the result from the password screen. Any non-null result turns the Wear OS password
 * preference on and updates the switch state, while a null result changes nothing.
 */
package unnamed;

import android.content.Context;

public final class WearSettingsEffect implements ValueCallback {
    private final PreferencesHolder preferencesHolder;
    private final MutableState passwordEnabled;

    public WearSettingsEffect(PreferencesHolder preferencesHolder, Context context, MutableState passwordEnabled) {
        this.preferencesHolder = preferencesHolder;
        this.passwordEnabled = passwordEnabled;
    }

    @Override
    public Object invoke(Object result) {
        if (result != null) {
            preferencesHolder.putBoolean("wear_os_password_enabled3", true);
            passwordEnabled.setValue(true);
        }
        return null;
    }
}
