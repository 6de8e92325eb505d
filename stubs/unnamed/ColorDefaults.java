// Stand-in for Compose UI's Color constants, as packed ARGB longs (16 = unspecified).
package unnamed;

public final class ColorDefaults {
    public static final long gray = 0xFF888888L;
    public static final long transparent = 0L;
    public static final long unspecified = 16L;

    public static long withAlpha(ColorRole role, long color) {
        return color;
    }
}
