package unnamed;

/** AppHeader's restart lambda (int), or the save half of a state saver (kinds 19, 25), which keeps the value as it is. */
public final class ContentLambda implements BinaryFunction {
    private final Integer i;

    public ContentLambda(int i) {
        this.i = i;
    }

    public ContentLambda(int kind, byte unused) {
        i = null;
    }

    @Override
    public Object invoke(Object composer, Object value) {
        if (i == null) return value;
        PasswordScreensKt.AppHeader(i | 1, (Composer) composer);
        return null;
    }
}
