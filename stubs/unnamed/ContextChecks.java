// Stand-in for androidx.core's ContextCompat.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ContextChecks {
    public static int checkPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /**
     * Context is ignored; tasks post to main looper.
     */
    public static Executor mainExecutor(Context context) {
        return new Handler(Looper.getMainLooper())::post;
    }
}
