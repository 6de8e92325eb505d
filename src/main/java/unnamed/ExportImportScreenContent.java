/*
 * Builds the export and import settings page. The export button appears only when canBeCloned and
 * opens a creator for a CSV file with a suggested name. The import button opens a picker for any
 * file type. Both only launch the activity's launchers, whose results carry the chosen URI onward.
 */
package unnamed;

import android.content.Intent;

import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.settings.ExportImportSettingsActivityComposable;

public final class ExportImportScreenContent implements BinaryFunction {
    private final boolean canBeCloned;
    private final ExportImportSettingsActivityComposable activity;

    public ExportImportScreenContent(boolean canBeCloned, ExportImportSettingsActivityComposable activity, int changed) {
        this.canBeCloned = canBeCloned;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object scope) {
        Composer c = (Composer) composer;
        return LoginScreen.page(R.string.settings_export_import, () -> {
            if (canBeCloned) {
                LoginScreen.button(R.string.settings_export, () -> activity.exportFileLauncher.launch(
                        DatabaseScreenContent.document(Intent.ACTION_CREATE_DOCUMENT, "text/csv").putExtra(Intent.EXTRA_TITLE, "MyPasswords.csv")), c);
            }
            // Import accepts any MIME type, so the picker does not filter files.
            LoginScreen.button(R.string.settings_import, () -> activity.importFileLauncher.launch(DatabaseScreenContent.document(Intent.ACTION_GET_CONTENT, "*/*")), c);
        }, c);
    }
}
