// Stand-in for Material 3's SearchBar: the input field, then the results while expanded.
package unnamed;

public final class SearchBarKt {
    public static void searchField(ComposableFunction inputField, boolean expanded, ValueCallback onExpandedChange, Modifier modifier, Object shape, Object colorsDefault, FieldColors colors, ComposableFunction content, Composer composer, int changed) {
        composer.column(modifier, inputField, null);
        if (expanded) composer.column(null, content, null);
    }
}
