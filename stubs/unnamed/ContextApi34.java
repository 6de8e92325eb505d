// Stand-in for androidx.core's ContextCompat API 34 helper.
package unnamed;

import android.content.Context;

public final class ContextApi34 {
    public static int deviceId(Context context) {
        return context.getDeviceId();
    }
}
