// Stand-in for Compose runtime's rememberComposableLambda.
package unnamed;

public final class ComposableLambdaKt {
    /**
     * Builds a new lambda each call and ignores composer, unlike Compose, which remembers it.
     */
    public static ComposableFunction rememberComposableLambda(int key, BinaryFunction block, Composer composer) {
        return new ComposableFunction(key, block);
    }
}
