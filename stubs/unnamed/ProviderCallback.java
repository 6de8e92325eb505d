// Stand-in for CameraX's provider future callback: it acts only on failure, and nothing fails here.
package unnamed;

public final class ProviderCallback {
    public ProviderCallback(int kind, CameraProviderImpl provider) {}
}
