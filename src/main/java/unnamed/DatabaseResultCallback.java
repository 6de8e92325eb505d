/*
 * Routes the result of one of the database settings launchers, chosen by index. The permission
 * answer (3) opens the folder-tree picker. A chosen folder (0) is stored as the auto-backup path
 * in both the settings and the screen's backupPath state. A chosen file (1 or 2) starts the
 * activity's backup task.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.er.mo.apps.mypasswords.settings.DatabaseSettingsActivityComposable;

/** Answers of the launchers: 0 backup folder, 1 backup file, 2 restore file, 3 storage permission. */
public final class DatabaseResultCallback implements ValueCallback {
    private final DatabaseSettingsActivityComposable activity;
    private final int index;

    public DatabaseResultCallback(DatabaseSettingsActivityComposable activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public Object invoke(Object result) {
        // The folder-tree picker opens whatever the permission answer was, so the result value is
        // not read here.
        if (index == 3) {
            activity.pickBackupFolderLauncher.launch(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE));
        } else if (result != null) {
            Uri uri = ((Intent) result).getData();
            if (index == 0) {
                if ("content".equals(uri.getScheme())) {
                    // A persistable grant keeps read and write access to the folder after
                    // restarts, and only content URIs can take one.
                    activity.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
                activity.settings().putString("database_auto_backup_path3", uri.toString());
                activity.backupPath.setValue(uri.toString());
            } else {
                // Shifts the index down by one, so 1 becomes task type 0 and 2 becomes task type
                // 1.
                activity.runBackupTask(index - 1, uri);
            }
        }
        return null;
    }
}
