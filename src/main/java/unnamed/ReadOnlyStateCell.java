/*
 * A read-only view of a StateCell: getValue delegates to the cell and no setter is offered.
 */
package unnamed;

public final class ReadOnlyStateCell implements ReadOnlyState {
    private final StateCell cell;

    public ReadOnlyStateCell(StateCell cell) {
        this.cell = cell;
    }

    @Override
    public Object getValue() {
        return cell.getValue();
    }
}
