package unnamed;

import com.er.mo.apps.mypasswords.R;

/** The top bar's title: the app name and the number of entries shown. */
public final class ScreenIconLambda extends ComposerLambda {
    public ScreenIconLambda(int count, int kind, byte unused) {
        super(c -> LoginScreen.text(c.activity.getString(R.string.main_count, c.activity.getString(R.string.app_name), count), c));
    }
}
