package unnamed;

/** Kind 10 hides the keyboard when the search closes; kind 11 searches for the query. */
public final class EffectLambda implements BinaryFunction {
    private final Object target;
    private final MutableState state;

    public EffectLambda(Object target, MutableState state, Object continuation, int kind) {
        this.target = target;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (!(target instanceof KeyboardController)) ((EntryListViewModel) target).search((String) state.getValue());
        else if (!(Boolean) state.getValue()) ((KeyboardController) target).hide();
        return null;
    }
}
