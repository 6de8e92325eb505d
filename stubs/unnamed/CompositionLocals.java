// Stand-in for Compose UI's composition locals.
package unnamed;

/**
 * Values are fixed; subtrees cannot override them.
 */
public final class CompositionLocals {
    public static final CompositionLocal localDensity = new CompositionLocal(new Density());
    public static final CompositionLocal localInput = new CompositionLocal(new InputHandle());
    public static final CompositionLocal localKeyboard = new CompositionLocal(null);
    public static final CompositionLocal localLayoutDirection = new CompositionLocal(LayoutDirection.Ltr);
}
