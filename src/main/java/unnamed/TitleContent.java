package unnamed;

/** The top bar's navigation icon (kind 10): opens the drawer. */
public final class TitleContent extends ComposerLambda {
    public TitleContent(Callback onClick, int kind) {
        super(c -> IconButtonKt.button(onClick, null, true, null, null, IndicatorStyles.startIcon, c, 0, 0));
    }
}
