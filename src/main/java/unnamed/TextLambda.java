package unnamed;

/** The header card's text (kind 1). */
public final class TextLambda extends ComposerLambda {
    public TextLambda(String text, int kind) {
        super(c -> LoginScreen.text(text, c));
    }
}
