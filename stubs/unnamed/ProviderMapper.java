// Stand-in for CameraX's step that maps the finished initialisation to the camera provider.
package unnamed;

public final class ProviderMapper implements ValueCallback {
    public ProviderMapper(int kind) {}

    @Override
    public Object invoke(Object value) {
        return CameraProvider.instance.impl;
    }
}
