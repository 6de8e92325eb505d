// Stand-in for Compose foundation's LazyListState; a lazy list here shows all its items unscrolled.
package unnamed;

public final class ListState {
    public int firstVisibleItemIndex;
}
