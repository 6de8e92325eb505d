// Stand-in for Compose UI's materializeModifier.
package unnamed;

public final class ComposedModifiers {
    public static Modifier composed(Composer composer, Modifier modifier) {
        return modifier;
    }
}
