/*
 * Builds the database settings page. With file access, it shows buttons that launch the
 * backup-file creator (only when canBeCloned), the restore-file picker and the storage-permission
 * request. Without file access, it shows a notice instead. The auto-backup switch and the stored
 * backup path are always shown. Every button only launches one of the activity's launchers, so the
 * work happens in their result callbacks.
 */
package unnamed;

import static unnamed.LoginScreen.*;

import android.Manifest;
import android.content.Intent;

import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.settings.DatabaseSettingsActivityComposable;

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
        return page(R.string.settings_database, () -> {
            if (!activity.hasFileAccess) {
                text(R.string.settings_no_file_access, c);
            } else {
                if (canBeCloned) {
                    // The suggested file name goes in EXTRA_TITLE, and the user can still change
                    // it in the creator.
                    button(R.string.settings_backup, () -> activity.createBackupFileLauncher.launch(
                            document(Intent.ACTION_CREATE_DOCUMENT, "*/*").putExtra(Intent.EXTRA_TITLE, "MyPasswords.db")), c);
                }
                button(R.string.settings_restore, () -> activity.pickRestoreFileLauncher.launch(document(Intent.ACTION_GET_CONTENT, "*/*")), c);
                // Storage permission first (needed before Android 10); its answer opens the picker.
                button(R.string.settings_backup_folder, () -> activity.pickFolderLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE), c);
            }
            // This sits outside the access check, so auto-backup can be toggled even without file
            // access; toggling goes through the activity's setter.
            switchRow(R.string.settings_auto_backup, (Boolean) activity.autoBackupEnabled.getValue(), activity::setAutoBackupEnabled, c);
            text((String) activity.backupPath.getValue(), c);
        }, c);
    }

    /**
     * Restricts the picker to openable content of the given MIME type. The export and import page
     * reuses this.
     */
    static Intent document(String action, String type) {
        return new Intent(action).addCategory(Intent.CATEGORY_OPENABLE).setType(type);
    }
}
