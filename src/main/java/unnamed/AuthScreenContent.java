package unnamed;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.autofill.AutofillAuthActivity;

/** The autofill unlock screen: the master password answers the fill request. */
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
        String[] pw = (String[]) RememberKt.remember(composer, () -> new String[] {""});
        MutableState wrong = (MutableState) RememberKt.remember(composer, () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE));
        LoginScreen.text(activity.getString(R.string.login_title), composer);
        TextFieldKt.textField(pw[0], v -> pw[0] = (String) v, activity.getString(R.string.login_password), numericKeyboard ? 3 : 2, composer);
        if (Boolean.TRUE.equals(wrong.getValue())) LoginScreen.text(activity.getString(R.string.login_wrong), composer);
        ButtonKt.button(activity.getString(R.string.login_unlock), () -> {
            int result = LoginScreen.unlock(activity, pw[0], activity.selfDestructMode);
            if (result > 0) {
                App.instance.sessionPassword = pw[0];
                activity.returnFillResponse(pw[0]);
            } else if (result < 0) {
                activity.finish();
            } else {
                wrong.setValue(Boolean.TRUE);
            }
            return null;
        }, composer);
        return null;
    }
}
