// Stand-in for CameraX's ProcessCameraProvider holder; frame(Bitmap) plays the camera's next frame.
package unnamed;

import android.graphics.Bitmap;

public final class CameraProvider {
    public static final CameraProvider instance = new CameraProvider();
    public final CameraProviderImpl impl = new CameraProviderImpl();

    public static void frame(Bitmap image) {
        CameraProviderImpl camera = instance.impl;
        if (camera.preview != null) camera.preview.setImageBitmap(image);
        if (camera.analyser != null) camera.analyser.invoke(image);
    }
}
