// Stand-in for CameraX's CameraXExecutors.
package unnamed;

public final class CameraExecutors {
    public static InlineExecutor direct() {
        return new InlineExecutor();
    }
}
