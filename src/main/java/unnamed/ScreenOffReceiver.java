/*
 * Clears the app's session password on each screen-off broadcast while the auto-exit preference is
 * on. The preference counts as on when it has never been set.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.er.mo.apps.mypasswords.App;

public final class ScreenOffReceiver extends BroadcastReceiver {
    private final App app;

    public ScreenOffReceiver(int kind, App app) {
        this.app = app;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())
                && new AppPreferences(context).shared.getBoolean("security_auto_exit3", true)) {
            app.sessionPassword = null;
        }
    }
}
