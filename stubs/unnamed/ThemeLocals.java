// Stand-in for Material 3's LocalColorScheme.
package unnamed;

public final class ThemeLocals {
    public static final CompositionLocal localColors = new CompositionLocal(new ThemeColors());

    /**
     * Two fixed colours, unlike Material's per-role scheme.
     */
    public static long fromToken(ThemeColors colors, ColorRole role) {
        return role.name().startsWith("on") ? 0xFF000000L : colors.surfaceColor;
    }
}
