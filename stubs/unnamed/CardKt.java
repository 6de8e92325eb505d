// Stand-in for Material 3's Card: its content in a column.
package unnamed;

public final class CardKt {
    public static void card(Modifier modifier, Object shape, long color, long contentColor, float elevation, ComposableFunction content, Composer composer, int changed, int defaults) {
        composer.column(modifier, content, null);
    }
}
