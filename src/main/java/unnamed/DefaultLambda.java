package unnamed;

/** Initial states of the main list: 21 the section shown (all entries), 22 search active (no), 23 the query (""). */
public final class DefaultLambda implements Callback {
    private final int kind;

    public DefaultLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return SnapshotStateKt.mutableStateOf(kind == 21 ? AllItems.INSTANCE : kind == 22 ? false : "");
    }
}
