// Stand-in for Play services' TaskCompletionSource: its task stays pending.
package unnamed;

public final class TaskSource {
    public final PlayTask task = new PlayTask();
}
