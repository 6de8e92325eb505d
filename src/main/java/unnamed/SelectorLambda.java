package unnamed;

/** The restore half of a state saver (kinds 7, 21): the saved value is the value. */
public final class SelectorLambda implements ValueCallback {
    public SelectorLambda(int kind) {
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
