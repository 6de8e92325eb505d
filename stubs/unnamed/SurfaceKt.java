// Stand-in for Material 3's Surface: its content in a column.
package unnamed;

public final class SurfaceKt {
    public static void surface(Modifier modifier, Object shape, Object color, Object border, ComposableFunction content, Composer composer, int changed, int defaults) {
        composer.column(modifier, content, null);
    }
}
