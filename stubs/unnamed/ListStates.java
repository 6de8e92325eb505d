// Stand-in for Compose foundation's rememberLazyListState.
package unnamed;

public final class ListStates {
    public static ListState rememberListState(Composer composer) {
        return (ListState) RememberKt.remember(composer, ListState::new);
    }
}
