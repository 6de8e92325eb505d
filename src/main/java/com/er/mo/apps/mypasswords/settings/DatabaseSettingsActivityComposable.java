/*
 * Manages automatic backups and manual backup and restore of the database file. Two Compose
 * states, autoBackupEnabled and backupPath, mirror the preferences database_auto_backup3 and
 * database_auto_backup_path3; the screen reads these states. Four result launchers are registered
 * while the object is constructed, and each reports to a DatabaseResultCallback tagged 0 to 3. A
 * returned Uri and an operation type are handed to runBackupTask. That method keeps at most one
 * DatabaseFileTask alive, cancelling the previous one, and onDestroy cancels it as well.
 */
package com.er.mo.apps.mypasswords.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;

import java.io.File;

import unnamed.EdgeToEdgeSupport;
import unnamed.BaseComposeActivity;
import unnamed.ComposableBlock;
import unnamed.ComposeHost;
import unnamed.SnapshotStateKt;
import unnamed.DatabaseFileTask;
import unnamed.DatabaseManager;
import unnamed.DatabaseResultCallback;
import unnamed.DatabaseScreenContent;
import unnamed.DeferredRunnable;
import unnamed.MutableState;
import unnamed.ResultContract;
import unnamed.ResultLauncher;

public final class DatabaseSettingsActivityComposable extends BaseComposeActivity {
    public static final int databaseDefaultIndex = 0;

    public final MutableState autoBackupEnabled = SnapshotStateKt.mutableStateOf(false);
    public final MutableState backupPath = SnapshotStateKt.mutableStateOf("");

    /**
     * Set in onCreate; true only when both a GET_CONTENT and a CREATE_DOCUMENT intent resolve to
     * some activity.
     */
    public boolean hasFileAccess = false;

    /**
     * The most recent file task; starting another one or destroying the activity cancels it.
     */
    public DatabaseFileTask backupTask = null;

    public final void setAutoBackupEnabled(boolean autoBackupEnabled) {
        // The preference is written first, then the state is updated so the screen shows the new
        // value.
        this.settings().putBoolean("database_auto_backup3", autoBackupEnabled);
        this.autoBackupEnabled.setValue(autoBackupEnabled);

        if (autoBackupEnabled) {
            // Only turning the option on posts a deferred action, which runs 2000 ms later on the
            // looper of the calling thread; turning it off posts nothing.
            Handler handler = new Handler();
            handler.postDelayed(new DeferredRunnable(15, this), 2000);
        }
    }

    // backups

    public final void runBackupTask(int type, Uri uri) {
        // cancel(true) asks the old task to stop and may interrupt its thread; the reference is
        // replaced either way.
        if (this.backupTask != null) {
            this.backupTask.cancel(true);
        }
        this.backupTask = new DatabaseFileTask(DatabaseSettingsActivityComposable.this);
        this.backupTask.type = type;
        this.backupTask.uri = uri;

        // THREAD_POOL_EXECUTOR lets the task run alongside other AsyncTasks instead of waiting on
        // the default serial executor.
        this.backupTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public final ResultLauncher pickBackupFolderLauncher;
    public final ResultLauncher createBackupFileLauncher;
    public final ResultLauncher pickRestoreFileLauncher;

    public final ResultLauncher pickFolderLauncher;

    {
        pickBackupFolderLauncher = registerLauncher(
                new DatabaseResultCallback(this, 0),
                new ResultContract(
                        3
                )
        );
        createBackupFileLauncher = registerLauncher(
                new DatabaseResultCallback(this, 1),
                new ResultContract(
                        3
                )
        );
        pickRestoreFileLauncher = registerLauncher(
                new DatabaseResultCallback(this, 2),
                new ResultContract(
                        3
                )
        );

        pickFolderLauncher = registerLauncher(
                new DatabaseResultCallback(this, 3),
                new ResultContract(
                        2
                )
        );
    }

    // Activity

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the value is already set while the base class's
        // onCreate runs.
        activityClassName = DatabaseSettingsActivityComposable.class.getName();
        super.onCreate(savedInstanceState);
        EdgeToEdgeSupport.enable(this);

        // On first use, if the app-specific external directory exists and is mounted, its file Uri
        // becomes the default backup path; otherwise the preference stays unset and backupPath
        // ends up as an empty string.
        String savedPath = settings().preferences.getString("database_auto_backup_path3", null);
        if (savedPath == null) {
            File dir = this.getExternalFilesDir(null);
            if (dir != null && "mounted".equals(Environment.getExternalStorageState(dir))) {
                settings().putString("database_auto_backup_path3", Uri.fromFile(dir).toString());
                savedPath = settings().preferences.getString("database_auto_backup_path3", null);
                // backupPath is set again below from the same preference, so the screen finally
                // sees that later read.
                this.backupPath.setValue(savedPath != null ? savedPath : "");
            }
        }

        Intent openIntent = new Intent(Intent.ACTION_GET_CONTENT);
        openIntent.addCategory(Intent.CATEGORY_OPENABLE);
        openIntent.setType("*/*");
        Intent createIntent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        createIntent.addCategory(Intent.CATEGORY_OPENABLE);
        createIntent.setType("*/*");
        createIntent.putExtra(Intent.EXTRA_TITLE, "MyPasswords.db");
        // hasFileAccess becomes true only when both the open and the create pickers can be
        // handled.
        if (!(openIntent.resolveActivity(this.getPackageManager()) != null &&
                createIntent.resolveActivity(this.getPackageManager()) != null)) {
            this.hasFileAccess = false;
        } else {
            this.hasFileAccess = true;
        }

        boolean autoBackupEnabled = this.settings().preferences.getBoolean("database_auto_backup3", false);
        this.autoBackupEnabled.setValue(autoBackupEnabled);
        String path = this.settings().preferences.getString("database_auto_backup_path3", null);
        this.backupPath.setValue(path != null ? path : "");

        boolean canBeCloned = DatabaseManager.getInstance().canBeCloned(this);

        DatabaseScreenContent content = new DatabaseScreenContent(
                DatabaseSettingsActivityComposable.this,
                canBeCloned,
                databaseDefaultIndex
        );
        ComposeHost.setContent(this, new ComposableBlock(1407366187, content, true));
    }

    @Override
    public final void onDestroy() {
        // Cancels any running file task so it does not keep working for an activity that is going
        // away.
        if (this.backupTask != null) {
            this.backupTask.cancel(true);
        }

        super.onDestroy();
    }
}
