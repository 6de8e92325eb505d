/*
 * Builds the About page. It reads the installed version name from the package manager, then shows
 * the app name, the formatted version line and the licences text as text rows inside a titled
 * page.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.er.mo.apps.mypasswords.R;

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
            // If the package is not found, the version stays null and the format string receives
            // null as is.
            version = null;
        }
        String[] lines = {activity.getString(R.string.app_name), activity.getString(R.string.settings_version, version),
                activity.getString(R.string.settings_licences)};
        return LoginScreen.page(R.string.settings_about, () -> {
            for (String line : lines) LoginScreen.text(line, c);
        }, c);
    }
}
