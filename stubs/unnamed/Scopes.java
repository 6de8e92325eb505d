// Stand-in for androidx.lifecycle's lifecycleScope.
package unnamed;

import android.app.Activity;

public final class Scopes {
    /**
     * Fresh scope per call.
     */
    public static ActivityScope forLifecycle(Activity activity) {
        return new ActivityScope();
    }
}
