// Stand-in for Compose UI's ComposeUiNode constructor and setters.
package unnamed;

/**
 * Bare markers, unlike Compose's node setters; Composer.applyToNode matches them by identity.
 */
public final class ComposeNode {
    public static final NodeFactory constructor = new NodeFactory();
    public static final NodeSetter setMeasurePolicy = new NodeSetter();
    public static final NodeSetter setLocalMap = new NodeSetter();
    public static final NodeSetter setKeyHash = new NodeSetter();
    public static final NodeSetter setModifier = new NodeSetter();
    public static final NodeUpdater applyKeyHash = new NodeUpdater();
}
