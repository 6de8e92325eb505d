// Stand-in for Play services' Task: here a task is pending or failed, never successful.
package unnamed;

public final class PlayTask {
    public void addOnCompleteListener(ReviewCompletionListener listener) {}
}
