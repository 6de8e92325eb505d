// Stand-in for Compose foundation's LazyColumn: every item in one vertical layout; the content adds items through the composer.
package unnamed;

public final class LazyDslKt {
    public static void lazyColumn(int changed, int defaults, Object reverse, Object arrangement, Object alignment, Object fling, ValueCallback content, Composer composer, ListState state, Modifier modifier, PaddingValues padding, boolean userScroll) {
        composer.column(modifier, new ComposableFunction(0, (c, scope) -> content.invoke(c)), null);
    }
}
