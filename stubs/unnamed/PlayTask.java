// Stand-in for Play services' Task: here a task is pending or failed, never successful.
package unnamed;

public final class PlayTask {
    public void addOnCompleteListener(ReviewCompletionListener listener) {
        // The listener acts only on a successful task, and none succeeds without a Play Store.
    }
}
