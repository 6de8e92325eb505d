/*
 * Shows the Wear OS settings with the flavor flag fixed to false, so unlocking depends only on the
 * activity's hasAccess. The back callback finishes the activity.
 */
package unnamed;

import com.er.mo.apps.mypasswords.settings.WearOSSettingsActivityComposable;

public final class WearOSSettingsScreenContent implements BinaryFunction {
    private final WearOSSettingsActivityComposable activity;

    public WearOSSettingsScreenContent(WearOSSettingsActivityComposable activity, int changed) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object scope) {
        PasswordScreensKt.WearOsSettings(false, activity.hasAccess(), LoginScreen.callback(activity::finish), (Composer) composer, 0);
        return null;
    }
}
