// Stand-in for Compose foundation's RoundedCornerShape.
package unnamed;

public final class ShapeKt {
    public static Object roundedCorner(float radius) {
        return Shapes.roundedShape;
    }
}
