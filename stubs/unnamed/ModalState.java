// Stand-in for Compose UI's FocusRequester.
package unnamed;

public final class ModalState {
}
