// Stand-in for androidx.activity.result.ActivityResultLauncher.
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class ResultLauncher {
    private final Activity activity;
    private final int requestCode;

    ResultLauncher(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    /**
     * Unlike androidx, no contract decides: a String requests that permission, anything else must
     * be an Intent.
     */
    public void launch(Object input) {
        if (input instanceof String) {
            activity.requestPermissions(new String[] {(String) input}, requestCode);
        } else {
            activity.startActivityForResult((Intent) input, requestCode);
        }
    }
}
