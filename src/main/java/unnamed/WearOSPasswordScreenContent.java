/*
 * Shows two password fields and a save button for the Wear OS password. Both texts live in a
 * remembered two-element array, so they survive recomposition, and the field callbacks edit the
 * array in place.
 */
package unnamed;

import static unnamed.LoginScreen.*;


import app.constants.ResultCodes;

import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.settings.WearOSPasswordActivityComposable;

public final class WearOSPasswordScreenContent implements BinaryFunction {
    static final String KEY = "wear_os_password3";

    private final WearOSPasswordActivityComposable activity;

    public WearOSPasswordScreenContent(WearOSPasswordActivityComposable activity, int changed) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object scope) {
        Composer c = (Composer) composer;
        String[] pw = (String[]) RememberKt.remember(c, () -> new String[] {"", ""});
        return page(R.string.settings_wear_password, () -> {
            field(pw[0], v -> pw[0] = v, R.string.settings_new_password, 2, c);
            field(pw[1], v -> pw[1] = v, R.string.settings_repeat_password, 2, c);
            button(R.string.settings_save, () -> {
                // An empty password, or a repeat that differs from it, shows a toast and leaves
                // the screen open.
                if (pw[0].isEmpty() || !pw[0].equals(pw[1])) {
                    Toasts.show(activity, R.string.settings_passwords_differ);
                    return;
                }
                // Stores the password under KEY, then reports success through the result code and
                // closes the screen.
                activity.settings().putString(KEY, pw[0]);
                activity.setResult(ResultCodes.CODE_WEAR_OS_PASSWORD);
                activity.finish();
            }, c);
        }, c);
    }
}
