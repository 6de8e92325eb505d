/*
 * Starts a background database task of type 4 on the shared thread pool when the auto-backup
 * preference is on. The preference defaults to false, and otherwise nothing runs.
 */
package unnamed;

import android.app.Activity;
import android.os.AsyncTask;

public class DeferredRunnable implements Runnable {

    private final Activity activity;

    public DeferredRunnable(int kind, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (new AppPreferences(activity).shared.getBoolean("database_auto_backup3", false)) {
            DatabaseFileTask task = new DatabaseFileTask(activity);
            task.type = 4;
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
