// Stand-in for CameraX's core initialisation step: the stand-in camera needs none.
package unnamed;

public final class CameraStep implements ValueCallback {
    public CameraStep(int kind, CameraCore core) {}

    @Override
    public Object invoke(Object value) {
        return null;
    }
}
