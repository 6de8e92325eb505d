// Stand-in for Material 3's ColorScheme, fixed light colours.
package unnamed;

public final class ThemeColors {
    public ColorSet cache;
    public long primary = 0xFF3F51B5L;
    public long selectedColor = 0xFFE8EAF6L;
    public long surfaceColor = 0xFFFFFFFFL;
}
