// Stand-in for Compose foundation's padding modifiers and values; paddings are left to the Android views.
package unnamed;

/**
 * Modifiers return unchanged, padding values are empty and every side reads 0, unlike Compose.
 */
public final class PaddingKt {
    public static PaddingValues contentPadding(float bottom) {
        return new PaddingValues();
    }

    public static float horizontalPadding(ScreenInfo info, LayoutDirection direction) {
        return 0;
    }

    public static float verticalPadding(ScreenInfo info, LayoutDirection direction) {
        return 0;
    }

    public static Modifier padding(Modifier modifier, float all) {
        return modifier;
    }

    public static Modifier paddingFull(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier;
    }

    public static Modifier paddingHV(Modifier modifier, float horizontal, float vertical) {
        return modifier;
    }

    public static Modifier paddingOf(Modifier modifier, PaddingValues values) {
        return modifier;
    }

    public static Modifier paddingSides(Modifier modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }
}
