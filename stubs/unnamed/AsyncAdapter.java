// Stand-in for CameraX's AsyncFunction adapter: results are immediate, so it hands on to the function.
package unnamed;

public class AsyncAdapter implements ValueCallback {
    private final ValueCallback function;

    public AsyncAdapter(int kind, ValueCallback function) {
        this.function = function;
    }

    @Override
    public Object invoke(Object value) {
        return function.invoke(value);
    }
}
