/*
 * A Callback that returns the activity's Application object each time it is invoked.
 */
package unnamed;

import android.app.Activity;

public final class NavigationProducer implements Callback {
    private final Activity activity;

    public NavigationProducer(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return activity.getApplication();
    }
}
