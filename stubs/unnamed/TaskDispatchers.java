// Stand-in for kotlinx.coroutines' Dispatchers.
package unnamed;

public final class TaskDispatchers {
    public static final TaskDispatcher background = new TaskDispatcher();
}
