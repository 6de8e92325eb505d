// Stand-in for Material 3's Typography, fixed sizes.
package unnamed;

public final class ThemeTokens {
    public final TextStyle headline = new TextStyle(24);
    public final TextStyle title = new TextStyle(18);
    public final TextStyle body = new TextStyle(14);
}
