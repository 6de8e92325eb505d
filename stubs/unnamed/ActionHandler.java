// Stand-in for kotlinx.coroutines' CoroutineScope of a composition: runs blocks on the main looper.
package unnamed;

public final class ActionHandler {
    public void launch(BinaryFunction block) {
        ComposeHost.MAIN.post(() -> block.invoke(this, null));
    }
}
