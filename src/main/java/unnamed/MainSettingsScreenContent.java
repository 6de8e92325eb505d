/*
 * Draws the main settings page as a column of buttons, one per sub-screen, each starting that
 * screen's activity. SCREENS and TITLES are parallel arrays read with the same index, so entry i
 * of TITLES labels the button that opens entry i of SCREENS.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.er.mo.apps.mypasswords.LabelActivityComposable;
import com.er.mo.apps.mypasswords.PasswordGeneratorActivityComposable;
import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.UpgradeActivityComposable;
import com.er.mo.apps.mypasswords.settings.AboutSettingsActivityComposable;
import com.er.mo.apps.mypasswords.settings.AppearanceSettingsActivityComposable;
import com.er.mo.apps.mypasswords.settings.ChangePasswordActivityComposable;
import com.er.mo.apps.mypasswords.settings.DatabaseSettingsActivityComposable;
import com.er.mo.apps.mypasswords.settings.ExportImportSettingsActivityComposable;
import com.er.mo.apps.mypasswords.settings.SecuritySettingsActivityComposable;
import com.er.mo.apps.mypasswords.settings.WearOSSettingsActivityComposable;

public final class MainSettingsScreenContent implements BinaryFunction {
    /**
     * Order here fixes the button order; both arrays hold ten entries and must stay the same
     * length, since the loop reads TITLES with an index bounded by SCREENS.length and a missing
     * title would throw ArrayIndexOutOfBoundsException.
     */
    static final Class<?>[] SCREENS = {SecuritySettingsActivityComposable.class, AppearanceSettingsActivityComposable.class,
            ChangePasswordActivityComposable.class, DatabaseSettingsActivityComposable.class, ExportImportSettingsActivityComposable.class,
            WearOSSettingsActivityComposable.class, PasswordGeneratorActivityComposable.class, LabelActivityComposable.class,
            UpgradeActivityComposable.class, AboutSettingsActivityComposable.class};
    static final int[] TITLES = {R.string.settings_security, R.string.settings_appearance, R.string.settings_change_password,
            R.string.settings_database, R.string.settings_export_import, R.string.menu_wear_os, R.string.settings_generator,
            R.string.label_title, R.string.settings_upgrade, R.string.settings_about};

    private final Activity activity;

    public MainSettingsScreenContent(Activity activity, int changed) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object scope) {
        Composer c = (Composer) composer;
        return LoginScreen.page(R.string.settings_title, () -> {
            for (int i = 0; i < SCREENS.length; i++) {
                // The intent is built per iteration so each button's lambda captures its own
                // target; e.g. i 2 gives a ChangePasswordActivityComposable intent under the
                // change-password title.
                Intent intent = new Intent(activity, SCREENS[i]);
                LoginScreen.button(TITLES[i], () -> activity.startActivity(intent), c);
            }
        }, c);
    }
}
