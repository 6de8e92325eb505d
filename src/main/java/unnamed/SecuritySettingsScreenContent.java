package unnamed;

import android.content.SharedPreferences;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.R;

import java.util.Arrays;

/** Auto-exit, stay awake, fingerprint unlock, self-destruct count and keyboard type. */
public final class SecuritySettingsScreenContent implements BinaryFunction {
    static final String[] DESTRUCT_COUNTS = {"0", "3", "5", "10"};

    private final BaseComposeActivity activity;

    public SecuritySettingsScreenContent(BaseComposeActivity activity, int changed) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object scope) {
        Composer c = (Composer) composer;
        AppPreferences settings = activity.settings();
        SharedPreferences prefs = settings.preferences;
        MutableState destruct = (MutableState) RememberKt.remember(c,
                () -> SnapshotStateKt.mutableStateOf(prefs.getString("security_self_destruct3", "0")));
        TopAppBarKt.settingsScaffold(activity.getString(R.string.settings_security), () -> {
            activity.finish();
            return null;
        }, null, ComposableLambdaKt.rememberComposableLambda(0, (c2, s) -> {
            SwitchKt.switchRow(activity.getString(R.string.settings_auto_exit), prefs.getBoolean("security_auto_exit3", true), on -> {
                settings.putBoolean("security_auto_exit3", (Boolean) on);
                return null;
            }, c);
            SwitchKt.switchRow(activity.getString(R.string.settings_stay_awake), prefs.getBoolean("security_stay_awake3", true), on -> {
                settings.putBoolean("security_stay_awake3", (Boolean) on);
                return null;
            }, c);
            SwitchKt.switchRow(activity.getString(R.string.settings_fingerprint), prefs.getBoolean("security_fingerprint", false), on -> {
                SecureStore store = new SecureStore(activity);
                if ((Boolean) on) {
                    store.savePassword(App.instance.sessionPassword);
                } else {
                    store.clear();
                }
                settings.putBoolean("security_fingerprint", (Boolean) on);
                return null;
            }, c);
            ButtonKt.button(activity.getString(R.string.settings_self_destruct, destruct.getValue()), () -> {
                int i = Arrays.asList(DESTRUCT_COUNTS).indexOf(destruct.getValue());
                String next = DESTRUCT_COUNTS[(i + 1) % DESTRUCT_COUNTS.length];
                settings.putString("security_self_destruct3", next);
                destruct.setValue(next);
                return null;
            }, c);
            SwitchKt.switchRow(activity.getString(R.string.settings_numeric_keyboard), prefs.getInt("keyboard_type3", 0) == 1, on -> {
                prefs.edit().putInt("keyboard_type3", (Boolean) on ? 1 : 0).apply();
                return null;
            }, c);
            return null;
        }, c), c, 0, 0);
        return null;
    }
}
