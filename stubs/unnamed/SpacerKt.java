// Stand-in for Compose foundation's Spacer; spacing is left to the views.
package unnamed;

public final class SpacerKt {
    public static void spacer(Composer composer, Modifier modifier) {
    }
}
