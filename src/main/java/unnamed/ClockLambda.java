/*
 * Updates a shared time state once per second. invoke starts the chain, and each run posts itself
 * again on the main looper.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** The one-time-code clock: ticks every second while host (set by EntryScreen) lives. */
public final class ClockLambda implements BinaryFunction, Runnable {
    static Activity host;
    /**
     * Read from the static host at construction, so host must be set first; run stops once that
     * activity is destroyed.
     */
    private final Activity owner = host;
    private final MutableState time;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ClockLambda(ReadOnlyState time, Object continuation, int kind) {
        this.time = (MutableState) time;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        handler.postDelayed(this, 1000L);
        return null;
    }

    @Override
    public void run() {
        if (owner.isDestroyed()) return;
        time.setValue(System.currentTimeMillis());
        handler.postDelayed(this, 1000L);
    }
}
