// Stand-in for Compose runtime's CompositionLocalMap.
package unnamed;

public final class CompositionLocalMap {
    static final CompositionLocalMap INSTANCE = new CompositionLocalMap();
}
