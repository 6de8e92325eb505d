/*
 * Builds a surface whose inner lambda writes three text lines in a fixed order, the item's title
 * first, then the subtitle, then the time string, through LoginScreen.text.
 */
package unnamed;

/** A list row's headline (kind 8): title, subtitle and time. */
public final class LabelContent extends ComposerLambda {
    public LabelContent(String time, PasswordItem item, String subtitle, int kind) {
        super(c -> SurfaceKt.surface(null, null, null, null, new ComposableFunction(0, new ComposerLambda(composer -> {
            LoginScreen.text(item.title, composer);
            LoginScreen.text(subtitle, composer);
            LoginScreen.text(time, composer);
        })), c, 0, 0));
    }
}
