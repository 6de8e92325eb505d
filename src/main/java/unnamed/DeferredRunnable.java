package unnamed;

import android.app.Activity;
import android.os.AsyncTask;

/** Kind 15: runs the auto-backup when database_auto_backup3 is on. */
public class DeferredRunnable implements Runnable {

    private final Activity activity;

    public DeferredRunnable(int kind, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0)
                .getBoolean("database_auto_backup3", false)) {
            DatabaseFileTask task = new DatabaseFileTask(activity);
            task.type = 4;
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
