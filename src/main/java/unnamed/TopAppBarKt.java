/*
 * Lays out a settings page as a row holding a Back button and a bold title. A column below it runs
 * the given content.
 */
package unnamed;

public final class TopAppBarKt {
    public static void settingsScaffold(String title, Callback onBack, Modifier modifier, ComposableFunction content, Composer composer, int changed, int defaults) {
        composer.row(null, new ComposableFunction(0, (c, scope) -> {
            ButtonKt.button("Back", onBack, composer);
            TextKt.text(title, null, 0L, 0L, FontWeight.bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            return null;
        }));
        composer.column(null, content, new ScreenInfo());
    }
}
