// Stand-in for Compose foundation's PaddingValues that a scaffold hands its content.
package unnamed;

public final class ScreenInfo {
    public float heightDp() {
        return 0;
    }

    public float widthDp() {
        return 0;
    }
}
