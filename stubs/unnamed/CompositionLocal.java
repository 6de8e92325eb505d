// Stand-in for Compose runtime's CompositionLocal with its one provided value.
package unnamed;

public final class CompositionLocal {
    final Object value;

    public CompositionLocal(Object value) {
        this.value = value;
    }
}
