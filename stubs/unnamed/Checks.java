// Stand-in for Kotlin's Intrinsics.throwUninitializedPropertyAccessException.
package unnamed;

public final class Checks {
    public static void throwUninitialized(String name) {
        // Throws IllegalStateException, whereas Kotlin throws
        // UninitializedPropertyAccessException.
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
