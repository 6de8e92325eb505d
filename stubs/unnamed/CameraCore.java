// Stand-in for CameraX's CameraX core object.
package unnamed;

import android.content.Context;

public final class CameraCore {
    public CameraCore(Context context, Object config) {}
}
