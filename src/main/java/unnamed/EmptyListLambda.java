package unnamed;

/** Restart lambda of EmptyListMessage. */
public final class EmptyListLambda implements BinaryFunction {
    private final ValueCallback run;

    public EmptyListLambda(Modifier modifier, int i) {
        run = c -> {
            PasswordScreensKt.EmptyListMessage(modifier, (Composer) c, i | 1);
            return null;
        };
    }

    @Override
    public Object invoke(Object composer, Object force) {
        return run.invoke(composer);
    }
}
