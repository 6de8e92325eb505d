/*
 * Renders the change-password page and, on save, re-encrypts all data under the new password. The
 * current password lives in the activity's state, while the new and repeated ones are kept in a
 * two-element array that the field lambdas write into.
 */
package unnamed;

import static unnamed.LoginScreen.*;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.settings.ChangePasswordActivityComposable;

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
        return page(R.string.settings_change_password, () -> {
            field((String) activity.currentPassword.getValue(), activity.currentPassword::setValue, R.string.settings_current_password, type, c);
            field(pw[0], v -> pw[0] = v, R.string.settings_new_password, type, c);
            field(pw[1], v -> pw[1] = v, R.string.settings_repeat_password, type, c);
            button(R.string.settings_save, () -> change((String) activity.currentPassword.getValue(), pw[0], pw[1]), c);
        }, c);
    }

    private void change(String old, String password, String repeated) {
        // The entered current password must equal the session password; it is then passed to
        // reencryptAll as the old one.
        if (!old.equals(App.instance.sessionPassword)) {
            Toasts.show(activity, R.string.settings_wrong_password);
            return;
        }
        // An empty new password, or a repeat that differs (for example "abc" and "abd"), shows a
        // toast and changes nothing.
        if (password.isEmpty() || !password.equals(repeated)) {
            Toasts.show(activity, R.string.settings_passwords_differ);
            return;
        }
        // reencryptAll sets entriesChanged only when every record was re-encrypted.
        DataState.entriesChanged = false;
        activity.reencryptAll(old, password);
        // If re-encryption did not finish, this returns early, leaving the stored password, the
        // session password and any fingerprint copy on the old value.
        if (!DataState.entriesChanged) return;
        // Only after success is the new password stored, then set as the session password and, if
        // fingerprint unlock is on, saved to SecureStore, so all three agree with the re-encrypted
        // data.
        store(activity, password);
        App.instance.sessionPassword = password;
        if (activity.settings().preferences.getBoolean("security_fingerprint", false)) new SecureStore(activity).savePassword(password);
        Toasts.show(activity, R.string.settings_password_changed);
        activity.finish();
    }
}
