/*
 * Exports and imports data through files the user picks. Two result launchers are registered at
 * construction time, and each reports to an ExportImportResultCallback tagged 0 for export or 1
 * for import. A returned Uri and type go to runTransferTask, which cancels any earlier
 * DatabaseFileTask and starts a new one on the thread-pool executor. onDestroy cancels the current
 * task.
 */
package com.er.mo.apps.mypasswords.settings;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;

import unnamed.EdgeToEdgeSupport;
import unnamed.BaseComposeActivity;
import unnamed.ComposableBlock;
import unnamed.ComposeHost;
import unnamed.DatabaseFileTask;
import unnamed.DatabaseManager;
import unnamed.ExportImportResultCallback;
import unnamed.ExportImportScreenContent;
import unnamed.ResultContract;
import unnamed.ResultLauncher;

public final class ExportImportSettingsActivityComposable extends BaseComposeActivity {
    public static final int exportImportDefaultIndex = 0;

    /**
     * The only task this activity tracks; runTransferTask replaces it and onDestroy cancels it.
     */
    public DatabaseFileTask transferTask = null;

    public final void runTransferTask(int type, Uri data) {
        if (this.transferTask != null) {
            // cancel(true) asks the previous task to stop, possibly interrupting its thread,
            // before the reference is overwritten.
            this.transferTask.cancel(true);
        }
        this.transferTask = new DatabaseFileTask(this);
        this.transferTask.type = type;
        this.transferTask.uri = data;

        // The thread-pool executor lets this task run in parallel with other AsyncTasks instead of
        // queuing on the serial default.
        this.transferTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    // import/export file launchers

    public final ResultLauncher exportFileLauncher;
    public final ResultLauncher importFileLauncher;

    {
        // Registered in an instance initializer, so both launchers exist before onCreate and
        // before the activity starts.
        exportFileLauncher = registerLauncher(
                new ExportImportResultCallback(this, 0),
                new ResultContract(
                        3
                )
        );
        importFileLauncher = registerLauncher(
                new ExportImportResultCallback(this, 1),
                new ResultContract(3)
        );
    }

    // Activity

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Set before super.onCreate, so the base class's onCreate already sees this class name.
        activityClassName = ExportImportSettingsActivityComposable.class.getName();
        super.onCreate(savedInstanceState);
        EdgeToEdgeSupport.enable(this);

        boolean canBeCloned = DatabaseManager.getInstance().canBeCloned(this);
        ExportImportScreenContent content = new ExportImportScreenContent(
                canBeCloned,
                this,
                exportImportDefaultIndex
        );
        ComposeHost.setContent(this, new ComposableBlock(-711308753, content, true));
    }

    @Override
    public final void onDestroy() {
        // Stops an unfinished transfer so it does not outlive the activity.
        if (this.transferTask != null) {
            this.transferTask.cancel(true);
        }

        super.onDestroy();
    }
}
