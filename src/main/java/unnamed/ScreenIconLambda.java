package unnamed;

import com.er.mo.apps.mypasswords.R;

/** The top bar's title: the app name and the number of entries shown. */
public final class ScreenIconLambda implements BinaryFunction {
    private final int count;

    public ScreenIconLambda(int count, int kind, byte unused) {
        this.count = count;
    }

    @Override
    public Object invoke(Object c, Object scope) {
        Composer composer = (Composer) c;
        LoginScreen.text(composer.activity.getString(R.string.main_count, composer.activity.getString(R.string.app_name), count), composer);
        return null;
    }
}
