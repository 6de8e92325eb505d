package unnamed;

import android.Manifest;
import android.content.Intent;

import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.settings.DatabaseSettingsActivityComposable;

/** Backup, restore and the auto-backup switch with its folder. */
public final class DatabaseScreenContent implements BinaryFunction {
    private final DatabaseSettingsActivityComposable activity;
    private final boolean canBeCloned;

    public DatabaseScreenContent(DatabaseSettingsActivityComposable activity, boolean canBeCloned, int changed) {
        this.activity = activity;
        this.canBeCloned = canBeCloned;
    }

    @Override
    public Object invoke(Object composer, Object scope) {
        Composer c = (Composer) composer;
        TopAppBarKt.settingsScaffold(activity.getString(R.string.settings_database), () -> {
            activity.finish();
            return null;
        }, null, ComposableLambdaKt.rememberComposableLambda(0, (c2, s) -> {
            if (!activity.hasFileAccess) {
                TextKt.text(activity.getString(R.string.settings_no_file_access), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
            } else {
                if (canBeCloned) {
                    ButtonKt.button(activity.getString(R.string.settings_backup), () -> {
                        activity.createBackupFileLauncher.launch(document(Intent.ACTION_CREATE_DOCUMENT, "*/*")
                                .putExtra(Intent.EXTRA_TITLE, "MyPasswords.db"));
                        return null;
                    }, c);
                }
                ButtonKt.button(activity.getString(R.string.settings_restore), () -> {
                    activity.pickRestoreFileLauncher.launch(document(Intent.ACTION_GET_CONTENT, "*/*"));
                    return null;
                }, c);
                ButtonKt.button(activity.getString(R.string.settings_backup_folder), () -> {
                    // Storage permission first (needed before Android 10); its answer opens the picker.
                    activity.pickFolderLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    return null;
                }, c);
            }
            SwitchKt.switchRow(activity.getString(R.string.settings_auto_backup), (Boolean) activity.autoBackupEnabled.getValue(), on -> {
                activity.setAutoBackupEnabled((Boolean) on);
                return null;
            }, c);
            TextKt.text((String) activity.backupPath.getValue(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
            return null;
        }, c), c, 0, 0);
        return null;
    }

    static Intent document(String action, String type) {
        return new Intent(action).addCategory(Intent.CATEGORY_OPENABLE).setType(type);
    }
}
