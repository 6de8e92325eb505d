// Stand-in for Play services' Tasks.
package unnamed;

public final class TaskResults {
    public static PlayTask failed(Exception exception) {
        return new PlayTask();
    }
}
