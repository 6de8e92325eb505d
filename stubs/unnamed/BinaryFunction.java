// Stand-in for Kotlin's Function2: composable content (composer, scope) and effect blocks (scope, continuation).
package unnamed;

public interface BinaryFunction {
    Object invoke(Object first, Object second);
}
