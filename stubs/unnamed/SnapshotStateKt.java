// Stand-in for Compose runtime's snapshot state functions.
package unnamed;

public final class SnapshotStateKt {
    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }

    /** A flow collected as state is the cell itself. */
    public static MutableState collectAsState(StateCell cell, Composer composer) {
        return cell;
    }

    public static ReadOnlyState derivedStateOf(Callback calculation) {
        return calculation::invoke;
    }
}
