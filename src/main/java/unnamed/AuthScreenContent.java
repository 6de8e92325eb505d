/*
 * Draws the autofill unlock screen: a password field, an unlock button and, after a failed
 * attempt, an error line. The sign of unlock's result picks the path. Positive stores the password
 * as the session password and returns the fill response, negative closes the activity, and zero
 * shows the wrong-password text.
 */
package unnamed;

import static unnamed.LoginScreen.*;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.autofill.AutofillAuthActivity;

public final class AuthScreenContent implements BinaryFunction {
    private final AutofillAuthActivity activity;
    private final boolean numericKeyboard;

    public AuthScreenContent(AutofillAuthActivity activity, boolean numericKeyboard, int changed) {
        this.activity = activity;
        this.numericKeyboard = numericKeyboard;
    }

    @Override
    public Object invoke(Object c, Object scope) {
        Composer composer = (Composer) c;
        // A one-element array lets the field's lambda store the typed text, because Java lambdas
        // cannot reassign captured locals.
        String[] pw = (String[]) RememberKt.remember(composer, () -> new String[] {""});
        MutableState wrong = state(false, composer);
        text(R.string.login_title, composer);
        field(pw[0], v -> pw[0] = v, R.string.login_password, numericKeyboard ? 3 : 2, composer);
        if ((Boolean) wrong.getValue()) text(R.string.login_wrong, composer);
        button(R.string.login_unlock, () -> {
            int result = unlock(activity, pw[0], activity.selfDestructMode);
            if (result > 0) {
                App.instance.sessionPassword = pw[0];
                activity.returnFillResponse(pw[0]);
            } else if (result < 0) {
                activity.finish();
            } else {
                wrong.setValue(true);
            }
        }, composer);
        return null;
    }
}
