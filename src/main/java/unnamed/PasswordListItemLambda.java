package unnamed;

/** Restart lambda of PasswordListItem (kind 2). */
public final class PasswordListItemLambda implements BinaryFunction {
    private final ValueCallback run;

    public PasswordListItemLambda(PasswordItem pwItem, boolean selected, Callback callback, Callback callback2, int i, int kind) {
        run = c -> {
            PasswordScreensKt.PasswordListItem(pwItem, selected, callback, callback2, (Composer) c, i | 1);
            return null;
        };
    }

    @Override
    public Object invoke(Object composer, Object force) {
        return run.invoke(composer);
    }
}
