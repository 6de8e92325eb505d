/*
 * Renders the security settings page: switches bound to preferences, a fingerprint switch that
 * also stores or removes the session password in SecureStore, and a button that cycles the
 * self-destruct count. The count is held in remembered state, so the button label updates as soon
 * as it is clicked.
 */
package unnamed;

import static unnamed.LoginScreen.*;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.R;

import java.util.Arrays;

public final class SecuritySettingsScreenContent implements BinaryFunction {
    /**
     * Self-destruct choices in cycling order, stored as strings under the same preference the page
     * reads.
     */
    static final String[] DESTRUCT_COUNTS = {"0", "3", "5", "10"};

    private final BaseComposeActivity activity;

    public SecuritySettingsScreenContent(BaseComposeActivity activity, int changed) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object scope) {
        Composer c = (Composer) composer;
        AppPreferences settings = activity.settings();
        MutableState destruct = state(settings.preferences.getString("security_self_destruct3", "0"), c);
        return page(R.string.settings_security, () -> {
            prefSwitch(settings, R.string.settings_auto_exit, "security_auto_exit3", true, c);
            prefSwitch(settings, R.string.settings_stay_awake, "security_stay_awake3", true, c);
            // Turning the switch on stores the current session password encrypted, and turning it
            // off removes it. The flag is written only after the store has changed.
            switchRow(R.string.settings_fingerprint, settings.preferences.getBoolean("security_fingerprint", false), on -> {
                SecureStore store = new SecureStore(activity);
                if (on) {
                    store.savePassword(App.instance.sessionPassword);
                } else {
                    store.clear();
                }
                settings.putBoolean("security_fingerprint", on);
            }, c);
            ButtonKt.button(activity.getString(R.string.settings_self_destruct, destruct.getValue()), () -> {
                // Advances to the next value and wraps: "10" at index 3 gives (3+1)%4 = 0, which
                // is "0". An unknown stored value has index -1 and also yields "0".
                String next = DESTRUCT_COUNTS[(Arrays.asList(DESTRUCT_COUNTS).indexOf(destruct.getValue()) + 1) % DESTRUCT_COUNTS.length];
                settings.putString("security_self_destruct3", next);
                destruct.setValue(next);
                return null;
            }, c);
            // The keyboard preference is an int, 1 while the switch is on and 0 otherwise.
            switchRow(R.string.settings_numeric_keyboard, settings.preferences.getInt("keyboard_type3", 0) == 1,
                    on -> settings.preferences.edit().putInt("keyboard_type3", on ? 1 : 0).apply(), c);
        }, c);
    }
}
