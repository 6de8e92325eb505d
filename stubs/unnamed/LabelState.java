// Stand-in for Material 3's DrawerValue.
package unnamed;

public enum LabelState {
    Open, Closed
}
