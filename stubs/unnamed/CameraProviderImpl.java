// Stand-in for CameraX's ProcessCameraProvider: a camera whose frames come from CameraProvider.frame.
package unnamed;

import android.widget.ImageView;

public final class CameraProviderImpl {
    public final Object lock = new Object();
    public Object deviceContext;
    public Object cameraFuture;
    public Object providerFuture;
    public ImageView preview;
    public ValueCallback analyser;
}
