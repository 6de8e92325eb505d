package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.er.mo.apps.mypasswords.LoginActivityComposable;
import com.er.mo.apps.mypasswords.R;

/**
 * Creates the master password on first run, else unlocks with it. The verifier is
 * Base64(SHA-256(salt + password)) in the default preferences.
 */
public final class LoginScreen implements BinaryFunction {
    static final String VERIFIER = "master_verifier", SALT = "master_salt", FAILURES = "master_failures";

    private final LoginActivityComposable activity;
    private final boolean numericKeyboard;

    public LoginScreen(LoginActivityComposable activity, boolean numericKeyboard, int changed) {
        this.activity = activity;
        this.numericKeyboard = numericKeyboard;
    }

    static String verifier(String salt, String password) {
        return Base64.encodeToString(PasswordScreensKt.hashString(3, salt + password), Base64.NO_WRAP);
    }

    /** Stores a new salt and the verifier of the password. */
    public static void store(Context context, String password) {
        String salt = Base64.encodeToString(EncryptionHelper.random(16), Base64.NO_WRAP);
        new AppPreferences(context).shared.edit().putString(SALT, salt).putString(VERIFIER, verifier(salt, password)).apply();
    }

    /**
     * Checks the password: 1 right (resets the failure count), 0 wrong, -1 wrong for the
     * selfDestruct-th time in a row (> 0): the database, salt and verifier are then wiped.
     */
    public static int unlock(Context context, String password, int selfDestruct) {
        SharedPreferences prefs = new AppPreferences(context).shared;
        if (password.isEmpty()) return 0;
        if (verifier(prefs.getString(SALT, ""), password).equals(prefs.getString(VERIFIER, null))) {
            prefs.edit().remove(FAILURES).apply();
            return 1;
        }
        int failures = prefs.getInt(FAILURES, 0) + 1;
        if (selfDestruct > 0 && failures >= selfDestruct) {
            DatabaseManager.getInstance().clearAll(context);
            prefs.edit().remove(FAILURES).remove(SALT).remove(VERIFIER).apply();
            return -1;
        }
        prefs.edit().putInt(FAILURES, failures).apply();
        return 0;
    }

    @Override
    public Object invoke(Object c, Object scope) {
        Composer composer = (Composer) c;
        String[] pw = (String[]) RememberKt.remember(composer, () -> new String[] {"", ""});
        boolean create = !activity.getAppPreferences().shared.contains(VERIFIER);
        int type = numericKeyboard ? 3 : 2;
        text(activity.getString(create ? R.string.login_create_title : R.string.login_title), composer);
        TextFieldKt.textField(pw[0], v -> pw[0] = (String) v, activity.getString(R.string.login_password), type, composer);
        if (create) TextFieldKt.textField(pw[1], v -> pw[1] = (String) v, activity.getString(R.string.login_repeat), type, composer);
        if (Boolean.TRUE.equals(activity.isLoadingState.getValue())) text(activity.getString(R.string.login_checking), composer);
        if (Boolean.TRUE.equals(activity.showErrorState.getValue())) {
            text(activity.getString(create ? R.string.login_mismatch : R.string.login_wrong), composer);
        }
        ButtonKt.button(activity.getString(create ? R.string.login_create : R.string.login_unlock), () -> {
            if (create) {
                if (pw[0].isEmpty() || !pw[0].equals(pw[1])) {
                    activity.showErrorState.setValue(Boolean.TRUE);
                    return null;
                }
                store(activity, pw[0]);
                DatabaseManager.open(activity).close();
                activity.onLoginSuccess(pw[0]);
                return null;
            }
            activity.isLoadingState.setValue(Boolean.TRUE);
            new Handler(Looper.getMainLooper()).post(() -> {
                int result = unlock(activity, pw[0], activity.selfDestructSetting);
                activity.isLoadingState.setValue(Boolean.FALSE);
                if (result > 0) {
                    activity.onLoginSuccess(pw[0]);
                    return;
                }
                activity.showErrorState.setValue(result == 0);
                if (result < 0) {
                    pw[0] = "";
                    activity.showDialogState.setValue(Boolean.TRUE);
                }
            });
            return null;
        }, composer);
        if (Boolean.TRUE.equals(activity.showDialogState.getValue())) {
            DialogKt.alertDialog(activity.getString(R.string.login_wiped_title), activity.getString(R.string.login_wiped),
                    activity.getString(R.string.login_ok), () -> {
                        activity.showDialogState.setValue(Boolean.FALSE);
                        return null;
                    }, null, composer);
        }
        return null;
    }

    static void text(String text, Composer composer) {
        TextKt.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }
}
