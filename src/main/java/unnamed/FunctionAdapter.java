/*
 * For kind 15, a true value starts the scanner activity's camera, and anything else, null
 * included, finishes that activity. Every other kind forwards the value to the wrapped callback
 * and returns its result.
 */
package unnamed;

import com.er.mo.apps.mypasswords.ScannerActivity;

public final class FunctionAdapter implements ValueCallback {
    private final int kind;
    private final Object target;

    public FunctionAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 15) return ((ValueCallback) target).invoke(value);
        ScannerActivity activity = (ScannerActivity) target;
        if (Boolean.TRUE.equals(value)) {
            activity.startCamera();
        } else {
            activity.finish();
        }
        return null;
    }
}
