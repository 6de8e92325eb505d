// Stand-in for Material 3's ListItem: a row of the leading content and the headline.
package unnamed;

public final class ListItemKt {
    public static void listItem(ComposableFunction headline, Modifier modifier, ComposableFunction leading, ColorSet colors, Composer composer, int changed) {
        composer.row(modifier, leading, headline);
    }
}
