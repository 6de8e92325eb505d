// Stand-in for Compose UI's clip modifier.
package unnamed;

public final class BordersKt {
    public static final Object defaultShape = new Object();

    public static Modifier clip(Modifier modifier, Object shape) {
        return modifier;
    }
}
