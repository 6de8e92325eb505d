// Stand-in for Compose runtime's LaunchedEffect and rememberCoroutineScope.
package unnamed;

public final class EffectsKt {
    /** Runs block on the main looper after the composition in which its keys changed. */
    public static void LaunchedEffect(BinaryFunction block, Composer composer, Object... keys) {
        composer.launch(block, keys);
    }

    public static Object rememberActionHandler(Composer composer) {
        return new ActionHandler();
    }
}
