// Stand-in for Guava's ListenableFuture: a result that is already there.
package unnamed;

public class PendingResult {
    public final Object value;

    public PendingResult(Object value) {
        this.value = value;
    }
}
