package unnamed;

/** The header card's text (kind 1). */
public final class TextLambda implements BinaryFunction {
    private final String text;

    public TextLambda(String text, int kind) {
        this.text = text;
    }

    @Override
    public Object invoke(Object c, Object scope) {
        LoginScreen.text(text, (Composer) c);
        return null;
    }
}
