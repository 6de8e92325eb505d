// Stand-in for Compose's BoxScope instance, also the type of the Composer.Empty sentinel.
package unnamed;

public final class ScopeInstance {
    public static final ScopeInstance INSTANCE = new ScopeInstance();

    public Modifier align(Object alignment) {
        return EmptyModifier.INSTANCE;
    }
}
