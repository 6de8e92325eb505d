// Stand-in for activity's enableEdgeToEdge; the host draws below the system bars.
package unnamed;

import android.app.Activity;

public final class EdgeToEdgeSupport {
    public static void enable(Activity activity) {
    }
}
