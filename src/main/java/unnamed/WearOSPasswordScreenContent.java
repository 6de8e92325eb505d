package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.settings.WearOSPasswordActivityComposable;

/** The watch password, entered twice; saved, it answers RESULT_OK. */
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
        TopAppBarKt.settingsScaffold(activity.getString(R.string.settings_wear_password), () -> {
            activity.finish();
            return null;
        }, null, ComposableLambdaKt.rememberComposableLambda(0, (c2, s) -> {
            TextFieldKt.textField(pw[0], v -> pw[0] = (String) v, activity.getString(R.string.settings_new_password), 2, c);
            TextFieldKt.textField(pw[1], v -> pw[1] = (String) v, activity.getString(R.string.settings_repeat_password), 2, c);
            ButtonKt.button(activity.getString(R.string.settings_save), () -> {
                if (pw[0].isEmpty() || !pw[0].equals(pw[1])) {
                    Toasts.show(activity, R.string.settings_passwords_differ);
                    return null;
                }
                activity.settings().putString(KEY, pw[0]);
                activity.setResult(Activity.RESULT_OK, new Intent());
                activity.finish();
                return null;
            }, c);
            return null;
        }, c), c, 0, 0);
        return null;
    }
}
