// Stand-in for CameraX's PreviewView: shows the stand-in camera's frames.
package unnamed;

import android.content.Context;
import android.widget.ImageView;

public final class CameraPreviewView extends ImageView {
    public CameraPreviewView(Context context) {
        super(context);
    }
}
