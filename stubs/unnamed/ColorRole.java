// Stand-in for Material 3's ColorSchemeKeyTokens.
package unnamed;

public enum ColorRole {
    primary, onPrimary, secondary, onSecondary, tertiary, onTertiary, background, onBackground, surface, onSurface, error, outline
}
