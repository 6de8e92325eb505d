// Stand-in for Compose runtime's MutableState: writing a new value recomposes the screens.
package unnamed;

public class MutableState implements ReadOnlyState {
    private volatile Object value;

    public MutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
        ComposeHost.invalidate();
    }
}
