// Stand-in for the review task's listener, which launches the review flow after a successful task.
package unnamed;

import android.app.Activity;

public final class ReviewCompletionListener {
    public ReviewCompletionListener(int kind, ReviewFlow flow, Activity activity) {}
}
