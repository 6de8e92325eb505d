// Stand-in for Material 3's shape tokens.
package unnamed;

public final class Shapes {
    public static final Object roundedShape = new Object();
}
