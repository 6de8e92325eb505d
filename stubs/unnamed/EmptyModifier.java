// Stand-in for Compose UI's Modifier.Companion, the empty modifier.
package unnamed;

public final class EmptyModifier extends Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}
