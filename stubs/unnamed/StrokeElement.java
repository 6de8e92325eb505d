// Stand-in for Compose foundation's border modifier element.
package unnamed;

public final class StrokeElement extends Modifier {
    public StrokeElement(float width) {
    }
}
