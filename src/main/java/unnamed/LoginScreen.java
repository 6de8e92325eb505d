/*
 * Handles the master password: store saves a fresh random salt with a verifier of salt plus
 * password, unlock checks a typed password against them and keeps a failure counter in the same
 * preferences, and invoke draws the login form from that stored state. The form is in create mode
 * whenever no verifier is stored, so after a wipe it asks for a new password. The small static
 * helpers that wrap text, buttons, fields, switches and the settings page are reused by the other
 * screens.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.er.mo.apps.mypasswords.LoginActivityComposable;
import com.er.mo.apps.mypasswords.R;

import java.util.function.Consumer;

/** The verifier is Base64(SHA-256(salt + password)). */
public final class LoginScreen implements BinaryFunction {
    /**
     * Preference keys; unlock and LoginTask both reset FAILURES, so they must use the same key.
     */
    static final String VERIFIER = "master_verifier", SALT = "master_salt", FAILURES = "master_failures";

    private final LoginActivityComposable activity;
    private final boolean numericKeyboard;

    public LoginScreen(LoginActivityComposable activity, boolean numericKeyboard, int changed) {
        this.activity = activity;
        this.numericKeyboard = numericKeyboard;
    }

    /**
     * The salt string is placed before the password, so changing this order or the encoding makes
     * every stored verifier fail to match.
     */
    static String verifier(String salt, String password) {
        return Base64.encodeToString(PasswordScreensKt.hashString(3, salt + password), Base64.NO_WRAP);
    }

    public static void store(Context context, String password) {
        // 16 random bytes stored as Base64; a new salt on each call means storing the same
        // password twice gives different verifiers.
        String salt = Base64.encodeToString(EncryptionHelper.random(16), Base64.NO_WRAP);
        new AppPreferences(context).shared.edit().putString(SALT, salt).putString(VERIFIER, verifier(salt, password)).apply();
    }

    /** 1 right, 0 wrong, -1 wrong for the selfDestruct-th time in a row (> 0): then all is wiped. */
    public static int unlock(Context context, String password, int selfDestruct) {
        SharedPreferences prefs = new AppPreferences(context).shared;
        // An empty password is rejected without counting as a failure.
        if (password.isEmpty()) return 0;
        // With no salt stored the empty default is used, and with no verifier the comparison with
        // null is false, so the attempt counts as a failure.
        if (verifier(prefs.getString(SALT, ""), password).equals(prefs.getString(VERIFIER, null))) {
            prefs.edit().remove(FAILURES).apply();
            return 1;
        }
        // Example with selfDestruct 3: after two stored failures the third wrong password makes
        // this 3, which meets the limit and wipes; with selfDestruct 0 the count only grows.
        int failures = prefs.getInt(FAILURES, 0) + 1;
        if (selfDestruct > 0 && failures >= selfDestruct) {
            // The wipe clears the database, the salt and verifier, the fingerprint flag and the
            // secure store, and resets the counter, so the next login screen falls back to create
            // mode.
            DatabaseManager.getInstance().clearAll(context);
            prefs.edit().remove(FAILURES).remove(SALT).remove(VERIFIER).remove("security_fingerprint").apply();
            new SecureStore(context).clear();
            return -1;
        }
        prefs.edit().putInt(FAILURES, failures).apply();
        return 0;
    }

    @Override
    public Object invoke(Object c, Object scope) {
        Composer composer = (Composer) c;
        // pw[0] is the password and pw[1] the repeated one, read only in create mode; both are
        // kept across recompositions.
        String[] pw = (String[]) RememberKt.remember(composer, () -> new String[] {"", ""});
        boolean create = !activity.getAppPreferences().shared.contains(VERIFIER);
        int type = numericKeyboard ? 3 : 2;
        text(create ? R.string.login_create_title : R.string.login_title, composer);
        field(pw[0], v -> pw[0] = v, R.string.login_password, type, composer);
        if (create) field(pw[1], v -> pw[1] = v, R.string.login_repeat, type, composer);
        if ((Boolean) activity.isLoadingState.getValue()) text(R.string.login_checking, composer);
        if ((Boolean) activity.showErrorState.getValue()) text(create ? R.string.login_mismatch : R.string.login_wrong, composer);
        button(create ? R.string.login_create : R.string.login_unlock, () -> {
            if (create) {
                // Create mode needs a non-empty password typed the same twice; otherwise the
                // mismatch error is shown.
                if (pw[0].isEmpty() || !pw[0].equals(pw[1])) {
                    activity.showErrorState.setValue(true);
                    return;
                }
                store(activity, pw[0]);
                DatabaseManager.open(activity).close();
                activity.onLoginSuccess(pw[0]);
                return;
            }
            activity.isLoadingState.setValue(true);
            // The check is posted to the main looper, so it runs as a later message after this
            // click handler has set the loading flag.
            new Handler(Looper.getMainLooper()).post(() -> {
                int result = unlock(activity, pw[0], activity.selfDestructSetting);
                activity.isLoadingState.setValue(false);
                if (result > 0) {
                    activity.onLoginSuccess(pw[0]);
                    return;
                }
                // The error text is shown only for a plain wrong password; after a wipe the field
                // is cleared and the wiped dialog is shown instead.
                activity.showErrorState.setValue(result == 0);
                if (result < 0) {
                    pw[0] = "";
                    activity.showDialogState.setValue(true);
                }
            });
        }, composer);
        if ((Boolean) activity.showDialogState.getValue()) {
            DialogKt.alertDialog(activity.getString(R.string.login_wiped_title), activity.getString(R.string.login_wiped),
                    activity.getString(R.string.login_ok), callback(() -> activity.showDialogState.setValue(false)), null, composer);
        }
        return null;
    }

    static void text(String text, Composer composer) {
        TextKt.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }

    static void text(int text, Composer composer) {
        text(composer.activity.getString(text), composer);
    }

    /**
     * Wraps mutableStateOf in RememberKt.remember, the same remember pattern used for pw above.
     */
    static MutableState state(Object initial, Composer composer) {
        return (MutableState) RememberKt.remember(composer, () -> SnapshotStateKt.mutableStateOf(initial));
    }

    /**
     * Adapts a Runnable to the Callback interface, which must return a value; null is returned.
     */
    static Callback callback(Runnable action) {
        return () -> {
            action.run();
            return null;
        };
    }

    static void button(int text, Runnable onClick, Composer composer) {
        ButtonKt.button(composer.activity.getString(text), callback(onClick), composer);
    }

    /**
     * Passes each changed text value to onChange; type is handed to the text field as given.
     */
    static void field(String value, Consumer<String> onChange, int label, int type, Composer composer) {
        TextFieldKt.textField(value, v -> {
            onChange.accept((String) v);
            return null;
        }, composer.activity.getString(label), type, composer);
    }

    static void switchRow(int text, boolean checked, Consumer<Boolean> onChange, Composer composer) {
        SwitchKt.switchRow(composer.activity.getString(text), checked, on -> {
            onChange.accept((Boolean) on);
            return null;
        }, composer);
    }

    /**
     * Switch bound to a boolean preference: shows its stored value or defaultValue and writes each
     * toggle back with putBoolean.
     */
    static void prefSwitch(AppPreferences settings, int text, String key, boolean defaultValue, Composer composer) {
        switchRow(text, settings.shared.getBoolean(key, defaultValue), on -> settings.putBoolean(key, on), composer);
    }

    /**
     * Settings scaffold whose back action finishes the activity; content runs inside it and the
     * result is always null.
     */
    static Object page(int title, Runnable content, Composer composer) {
        TopAppBarKt.settingsScaffold(composer.activity.getString(title), callback(composer.activity::finish), null, new ComposableFunction(0, (c, scope) -> {
            content.run();
            return null;
        }), composer, 0, 0);
        return null;
    }
}
