// Stand-in for Compose UI's ComposeUiNode.Companion.
package unnamed;

public final class UiNodeStatics {
    public static final UiNodeStatics instance = new UiNodeStatics();
}
