// Stand-in for Material 3's DrawerState: the drawer shows its sheet while open.
package unnamed;

public final class DrawerState extends MutableState {
    DrawerState(LabelState value) {
        super(value);
    }

    public boolean isOpen() {
        return getValue() == LabelState.Open;
    }

    public void open() {
        setValue(LabelState.Open);
    }

    public void close() {
        setValue(LabelState.Closed);
    }
}
