/*
 * Completes a login from a password kept in SecureStore. If one is found, the failure counter is
 * cleared and the result is posted to the main looper: kind 14 hands it to the login activity, any
 * other kind stores it as the session password and returns it to the autofill activity. With no
 * stored password nothing happens.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.LoginActivityComposable;
import com.er.mo.apps.mypasswords.autofill.AutofillAuthActivity;

public final class LoginTask implements BinaryFunction {
    private final Activity activity;
    private final int kind;

    public LoginTask(Activity activity, Object continuation, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        String password = new SecureStore(activity).readPassword();
        if (password != null) {
            new AppPreferences(activity).shared.edit().remove(LoginScreen.FAILURES).apply();
            new Handler(Looper.getMainLooper()).post(() -> {
                if (kind == 14) {
                    ((LoginActivityComposable) activity).onLoginSuccess(password);
                } else {
                    App.instance.sessionPassword = password;
                    ((AutofillAuthActivity) activity).returnFillResponse(password);
                }
            });
        }
        return null;
    }
}
