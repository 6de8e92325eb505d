// Stand-in for CameraX's Futures: each step runs at once, as on the direct executor.
package unnamed;

import java.util.concurrent.Executor;

public final class FutureOps {
    public static FutureChain chain(PendingResult input, ValueCallback function, Executor executor) {
        return new FutureChain(new PendingResult(function.invoke(input.value)));
    }

    public static PendingResult nonCancelling(FutureChain future) {
        return future;
    }
}
