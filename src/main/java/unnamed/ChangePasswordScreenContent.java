package unnamed;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.settings.ChangePasswordActivityComposable;

/** Current, new and repeated new password; a valid change re-encrypts everything. */
public final class ChangePasswordScreenContent implements BinaryFunction {
    private final ChangePasswordActivityComposable activity;
    private final boolean numericKeyboard;

    public ChangePasswordScreenContent(ChangePasswordActivityComposable activity, boolean numericKeyboard, int changed) {
        this.activity = activity;
        this.numericKeyboard = numericKeyboard;
    }

    @Override
    public Object invoke(Object composer, Object scope) {
        Composer c = (Composer) composer;
        String[] pw = (String[]) RememberKt.remember(c, () -> new String[] {"", ""});
        int type = numericKeyboard ? 3 : 2;
        TopAppBarKt.settingsScaffold(activity.getString(R.string.settings_change_password), () -> {
            activity.finish();
            return null;
        }, null, ComposableLambdaKt.rememberComposableLambda(0, (c2, s) -> {
            TextFieldKt.textField((String) activity.currentPassword.getValue(), v -> {
                activity.currentPassword.setValue(v);
                return null;
            }, activity.getString(R.string.settings_current_password), type, c);
            TextFieldKt.textField(pw[0], v -> pw[0] = (String) v, activity.getString(R.string.settings_new_password), type, c);
            TextFieldKt.textField(pw[1], v -> pw[1] = (String) v, activity.getString(R.string.settings_repeat_password), type, c);
            ButtonKt.button(activity.getString(R.string.settings_save), () -> {
                change((String) activity.currentPassword.getValue(), pw[0], pw[1]);
                return null;
            }, c);
            return null;
        }, c), c, 0, 0);
        return null;
    }

    private void change(String old, String password, String repeated) {
        if (!old.equals(App.instance.sessionPassword)) {
            Toasts.show(activity, R.string.settings_wrong_password);
            return;
        }
        if (password.isEmpty() || !password.equals(repeated)) {
            Toasts.show(activity, R.string.settings_passwords_differ);
            return;
        }
        // reencryptAll sets entriesChanged only when every record was re-encrypted.
        DataState.entriesChanged = false;
        activity.reencryptAll(old, password);
        if (!DataState.entriesChanged) {
            return;
        }
        LoginScreen.store(activity, password);
        App.instance.sessionPassword = password;
        if (activity.settings().preferences.getBoolean("security_fingerprint", false)) {
            new SecureStore(activity).savePassword(password);
        }
        Toasts.show(activity, R.string.settings_password_changed);
        activity.finish();
    }
}
