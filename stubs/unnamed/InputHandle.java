// Stand-in for Compose UI's text input service.
package unnamed;

public final class InputHandle {
}
