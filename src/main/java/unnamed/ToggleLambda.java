package unnamed;

/** Whether the list is scrolled (kinds 1 and 2). */
public final class ToggleLambda implements Callback {
    private final ListState listState;

    public ToggleLambda(ListState listState, int kind) {
        this.listState = listState;
    }

    @Override
    public Object invoke() {
        return listState.firstVisibleItemIndex > 0;
    }
}
