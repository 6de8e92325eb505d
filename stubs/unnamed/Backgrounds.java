// Stand-in for Compose foundation's background modifier.
package unnamed;

public final class Backgrounds {
    public static Modifier background(Modifier modifier, long color, Object shape) {
        return modifier;
    }
}
