// Stand-in for Compose UI's Android composition locals; the context is the hosting activity.
package unnamed;

public final class AndroidCompositionLocals {
    public static final CompositionLocal localContext = new CompositionLocal(null);
}
