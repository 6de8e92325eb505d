package unnamed;

/** AppHeader's restart lambda (int), or the save half of a state saver (kinds 19, 25), which keeps the value as it is. */
public final class ContentLambda implements BinaryFunction {
    private final int i;
    private final boolean saver;

    public ContentLambda(int i) {
        this.i = i;
        saver = false;
    }

    public ContentLambda(int kind, byte unused) {
        i = kind;
        saver = true;
    }

    @Override
    public Object invoke(Object composer, Object value) {
        if (saver) return value;
        PasswordScreensKt.AppHeader(i | 1, (Composer) composer);
        return null;
    }
}
