/*
 * Draws the body of the Wear OS settings. Without the pro flavor and without purchased access, it
 * shows only an upgrade prompt. Otherwise it shows two switches, each backed by a preference and a
 * MutableState that are updated together.
 */
package unnamed;

import static unnamed.LoginScreen.*;

import android.content.Context;
import android.content.Intent;

import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.UpgradeActivityComposable;
import com.er.mo.apps.mypasswords.settings.WearOSPasswordActivityComposable;

public final class WearSettingsLambda implements BinaryFunction {
    private final boolean flavorPro, hasPro;
    private final ManagedActivityResultLauncher launcher;
    private final Context context;
    private final PreferencesHolder preferencesHolder;
    private final MutableState passwordEnabled, addToWatch;

    public WearSettingsLambda(boolean flavorPro, boolean hasPro, ManagedActivityResultLauncher launcher, Context context,
                              PreferencesHolder preferencesHolder, MutableState passwordEnabled, MutableState addToWatch, int kind) {
        this.flavorPro = flavorPro;
        this.hasPro = hasPro;
        this.launcher = launcher;
        this.context = context;
        this.preferencesHolder = preferencesHolder;
        this.passwordEnabled = passwordEnabled;
        this.addToWatch = addToWatch;
    }

    @Override
    public Object invoke(Object composer, Object scope) {
        Composer c = (Composer) composer;
        // The prompt appears only when both flags are false; either flag alone unlocks the
        // switches.
        if (!flavorPro && !hasPro) {
            text(R.string.settings_wear_pro, c);
            button(R.string.settings_upgrade, () -> context.startActivity(new Intent(context, UpgradeActivityComposable.class)), c);
            return null;
        }
        // Turning the password on only launches the password screen and leaves the preference and
        // state for the launcher's result to set. Turning it off clears both at once.
        switchRow(R.string.settings_wear_password, (Boolean) passwordEnabled.getValue(), on -> {
            if (on) {
                launcher.launch(new Intent(context, WearOSPasswordActivityComposable.class));
            } else {
                preferencesHolder.putBoolean("wear_os_password_enabled3", false);
                passwordEnabled.setValue(false);
            }
        }, c);
        switchRow(R.string.settings_add_to_watch, (Boolean) addToWatch.getValue(), on -> {
            // The preference is written first, and then the state, so the switch redraws.
            preferencesHolder.putBoolean("wear_os_add_to_watch3", on);
            addToWatch.setValue(on);
        }, c);
        return null;
    }
}
