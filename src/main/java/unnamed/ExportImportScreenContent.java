package unnamed;

import android.content.Intent;

import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.settings.ExportImportSettingsActivityComposable;

/** Export the entries to a CSV file and import them from one. */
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
        TopAppBarKt.settingsScaffold(activity.getString(R.string.settings_export_import), () -> {
            activity.finish();
            return null;
        }, null, ComposableLambdaKt.rememberComposableLambda(0, (c2, s) -> {
            if (canBeCloned) {
                ButtonKt.button(activity.getString(R.string.settings_export), () -> {
                    activity.exportFileLauncher.launch(DatabaseScreenContent.document(Intent.ACTION_CREATE_DOCUMENT, "text/csv")
                            .putExtra(Intent.EXTRA_TITLE, "MyPasswords.csv"));
                    return null;
                }, c);
            }
            ButtonKt.button(activity.getString(R.string.settings_import), () -> {
                activity.importFileLauncher.launch(DatabaseScreenContent.document(Intent.ACTION_GET_CONTENT, "*/*"));
                return null;
            }, c);
            return null;
        }, c), c, 0, 0);
        return null;
    }
}
