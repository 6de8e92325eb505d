// Stand-in for a list scrollbar; the host's ScrollView scrolls.
package unnamed;

public final class ScrollbarKt {
    public static void scrollbar(ListState state, Modifier modifier, Composer composer, int changed) {
    }
}
