// Stand-in for androidx.lifecycle.ProcessLifecycleOwner: true when the first activity starts, false when the last stops.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.er.mo.apps.mypasswords.App;

public final class ProcessLifecycle {
    public static final ProcessLifecycle instance = new ProcessLifecycle();
    public final ProcessLifecycle lifecycle = this;

    public void addObserver(ValueCallback observer) {
        App.instance.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private int started;

            @Override
            public void onActivityStarted(Activity activity) {
                if (started++ == 0) observer.invoke(true);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Reports false at once, where ProcessLifecycleOwner delays its stop so a rotation
                // does not count.
                if (--started == 0) observer.invoke(false);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle state) {}

            @Override
            public void onActivityResumed(Activity activity) {}

            @Override
            public void onActivityPaused(Activity activity) {}

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {}

            @Override
            public void onActivityDestroyed(Activity activity) {}
        });
    }
}
