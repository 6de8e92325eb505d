package unnamed;

import android.content.Context;
import android.content.Intent;

import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.settings.WearOSPasswordActivityComposable;

/** Content of the Wear OS page: watch password, add-to-watch and send, for pro users only. */
public final class WearSettingsLambda implements BinaryFunction {
    private final boolean flavorPro, hasPro;
    private final StateLoader stateLoader;
    private final Context context;
    private final PreferencesHolder preferencesHolder;
    private final MutableState passwordEnabled, addToWatch;

    public WearSettingsLambda(boolean flavorPro, boolean hasPro, StateLoader stateLoader, Context context,
                              PreferencesHolder preferencesHolder, MutableState passwordEnabled, MutableState addToWatch, int kind) {
        this.flavorPro = flavorPro;
        this.hasPro = hasPro;
        this.stateLoader = stateLoader;
        this.context = context;
        this.preferencesHolder = preferencesHolder;
        this.passwordEnabled = passwordEnabled;
        this.addToWatch = addToWatch;
    }

    @Override
    public Object invoke(Object composer, Object scope) {
        Composer c = (Composer) composer;
        if (!flavorPro && !hasPro) {
            TextKt.text(context.getString(R.string.settings_wear_pro), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
            return null;
        }
        SwitchKt.switchRow(context.getString(R.string.settings_wear_password), (Boolean) passwordEnabled.getValue(), on -> {
            if ((Boolean) on) {
                stateLoader.launch(new Intent(context, WearOSPasswordActivityComposable.class));
            } else {
                preferencesHolder.putBoolean("wear_os_password_enabled3", false);
                passwordEnabled.setValue(false);
            }
            return null;
        }, c);
        SwitchKt.switchRow(context.getString(R.string.settings_add_to_watch), (Boolean) addToWatch.getValue(), on -> {
            preferencesHolder.putBoolean("wear_os_add_to_watch3", (Boolean) on);
            addToWatch.setValue(on);
            return null;
        }, c);
        if ((Boolean) passwordEnabled.getValue()) {
            ButtonKt.button(context.getString(R.string.settings_send_to_watch), () -> {
                if (!WearDataLayer.sendPassword(context, preferencesHolder.prefs.getString(WearOSPasswordScreenContent.KEY, null))) {
                    Toasts.show(context, R.string.settings_no_watch);
                }
                return null;
            }, c);
        }
        return null;
    }
}
