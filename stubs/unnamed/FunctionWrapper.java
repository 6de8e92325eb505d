// Stand-in for CameraX's wrapper of a plain Function as an AsyncFunction.
package unnamed;

public final class FunctionWrapper extends AsyncAdapter {
    public FunctionWrapper(ValueCallback function) {
        super(0, function);
    }
}
