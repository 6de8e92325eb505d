// Stand-in for kotlinx.coroutines' launch: runs the block on the background dispatcher.
package unnamed;

public final class CoroutineLauncher {
    public static void launch(ActivityScope scope, LaunchContexts start, Object context, BinaryFunction block, int flags) {
        TaskDispatchers.background.executor.execute(() -> block.invoke(scope, null));
    }
}
