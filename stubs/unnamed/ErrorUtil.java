// Stand-in for Kotlin's rethrow of a checked exception.
package unnamed;

public final class ErrorUtil {
    public static void rethrow(Exception e) {
        throw new RuntimeException(e);
    }
}
