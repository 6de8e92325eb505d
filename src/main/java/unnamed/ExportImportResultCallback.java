/*
 * Passes the URI chosen through an export or import launcher to the activity's transfer task, with
 * type index plus two, so index 0 becomes type 2. A null result does nothing.
 */
package unnamed;

import android.content.Intent;

import com.er.mo.apps.mypasswords.settings.ExportImportSettingsActivityComposable;

public final class ExportImportResultCallback implements ValueCallback {
    private final ExportImportSettingsActivityComposable activity;
    private final int index;

    public ExportImportResultCallback(ExportImportSettingsActivityComposable activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public Object invoke(Object result) {
        if (result != null) activity.runTransferTask(index + 2, ((Intent) result).getData());
        return null;
    }
}
