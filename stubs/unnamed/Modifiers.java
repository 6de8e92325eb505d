// Stand-in for Compose foundation's size modifiers; sizes are left to the Android views.
package unnamed;

/**
 * Every method returns its modifier unchanged, ignoring the requested size.
 */
public final class Modifiers {
    public static final FillElement fillMax = new FillElement();
    public static final FillElement fillWidth = new FillElement();

    public static Modifier fillMaxWidth(Modifier modifier) {
        return modifier;
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier;
    }

    public static Modifier size(Modifier modifier, float size) {
        return modifier;
    }

    public static Modifier square(Modifier modifier, float size) {
        return modifier;
    }

    public static Modifier width(Modifier modifier, float width) {
        return modifier;
    }
}
