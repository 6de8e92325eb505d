/*
 * Exposes a static entry point; calling it has no effect.
 */
package unnamed;

public final class AppSetup {
    public static void apply(int first, int second, Object third) {}
}
