// Stand-in for Kotlin's StringsKt.contains(CharSequence, CharSequence, ignoreCase).
package unnamed;

import java.util.Locale;

public final class StringMatcher {
    /**
     * Lowercases whole strings in Locale.ROOT, unlike Kotlin's char-by-char comparison.
     */
    public static boolean matches(String text, String part, boolean ignoreCase) {
        return ignoreCase ? text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT)) : text.contains(part);
    }
}
