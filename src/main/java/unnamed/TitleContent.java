package unnamed;

/** The top bar's navigation icon (kind 10): opens the drawer. */
public final class TitleContent implements BinaryFunction {
    private final Callback onClick;

    public TitleContent(Callback onClick, int kind) {
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object c, Object scope) {
        ProgressKt.button(onClick, null, true, null, null, IndicatorStyles.startIcon, (Composer) c, 0, 0);
        return null;
    }
}
