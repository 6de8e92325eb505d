// Stand-in for Compose animation's animation specs; nothing is animated here.
package unnamed;

public final class Keyframes {
    public static Object floatSpec(float value, int defaults) {
        return null;
    }
}
