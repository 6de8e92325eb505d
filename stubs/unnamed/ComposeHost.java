// Stand-in for activity-compose's setContent: hosts a composition in an activity and recomposes it after state writes.
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.ScrollView;

import java.util.WeakHashMap;

public final class ComposeHost {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final WeakHashMap<Activity, Composer> HOSTS = new WeakHashMap<>();

    public static void setContent(Activity activity, ComposableBlock content) {
        Composer composer = new Composer(activity, content);
        HOSTS.put(activity, composer);
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(composer.root);
        activity.setContentView(scroll);
        composer.compose();
    }

    private static final Runnable RECOMPOSE = () -> {
        for (Composer composer : HOSTS.values().toArray(new Composer[0])) {
            if (!composer.activity.isDestroyed()) composer.compose();
        }
    };

    /** Schedules one recomposition of every hosted screen on the main looper. */
    static void invalidate() {
        MAIN.removeCallbacks(RECOMPOSE);
        MAIN.post(RECOMPOSE);
    }

    /** Gives the back press to the screen's back handler; false when the screen has none. */
    public static boolean handleBack(Activity activity) {
        Composer composer = HOSTS.get(activity);
        if (composer == null || composer.backHandler == null) return false;
        composer.backHandler.invoke();
        return true;
    }
}
