// Stand-in for the Wear OS data layer: no watch is connected.
package unnamed;

import android.content.Context;

public final class WearDataLayer {
    public static boolean sendPassword(Context context, String password) {
        return false;
    }
}
