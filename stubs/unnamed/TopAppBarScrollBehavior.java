// Stand-in for Material 3's TopAppBarScrollBehavior.
package unnamed;

public final class TopAppBarScrollBehavior {
}
