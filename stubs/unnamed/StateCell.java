// Stand-in for kotlinx.coroutines' MutableStateFlow, read by screens as state.
package unnamed;

public class StateCell extends MutableState {
    public StateCell(Object value) {
        super(value);
    }

    public synchronized boolean compareAndSet(Object expect, Object update) {
        if (getValue() != expect) return false;
        setValue(update);
        return true;
    }
}
