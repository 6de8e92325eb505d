// Stand-in for Compose UI's FocusRequester of the search field.
package unnamed;

public final class SelectionState {
}
