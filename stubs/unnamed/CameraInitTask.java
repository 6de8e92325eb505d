// Stand-in for CameraX's provider configuration step: the stand-in camera needs none.
package unnamed;

import android.content.Context;

public final class CameraInitTask implements ValueCallback {
    public CameraInitTask(CameraProviderImpl provider, CameraCore core, Context context, int kind) {}

    @Override
    public Object invoke(Object value) {
        return null;
    }
}
