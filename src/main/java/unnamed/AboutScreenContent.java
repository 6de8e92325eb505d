package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.er.mo.apps.mypasswords.R;

/** App name, version and licences. */
public final class AboutScreenContent implements BinaryFunction {
    private final Activity activity;

    public AboutScreenContent(Activity activity, int changed) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object scope) {
        Composer c = (Composer) composer;
        String version;
        try {
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        String[] lines = {activity.getString(R.string.app_name), activity.getString(R.string.settings_version, version),
                activity.getString(R.string.settings_licences)};
        TopAppBarKt.settingsScaffold(activity.getString(R.string.settings_about), () -> {
            activity.finish();
            return null;
        }, null, ComposableLambdaKt.rememberComposableLambda(0, (c2, s) -> {
            for (String line : lines) {
                TextKt.text(line, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
            }
            return null;
        }, c), c, 0, 0);
        return null;
    }
}
