// Stand-in for CameraX's FutureChain: a future completed at once.
package unnamed;

import java.util.concurrent.Executor;

public final class FutureChain extends PendingResult {
    public FutureChain(PendingResult source) {
        super(source == null ? null : source.value);
    }

    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }
}
