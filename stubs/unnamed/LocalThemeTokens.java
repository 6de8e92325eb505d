// Stand-in for Material 3's LocalTypography.
package unnamed;

public final class LocalThemeTokens {
    public static final CompositionLocal local = new CompositionLocal(new ThemeTokens());
}
