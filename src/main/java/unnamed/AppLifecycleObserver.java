/*
 * Tracks foreground changes. Returning to the foreground asks App to clear an expired session;
 * going to the background records the current time in App.lastBackgroundMillis.
 */
package unnamed;

import com.er.mo.apps.mypasswords.App;

public final class AppLifecycleObserver implements ValueCallback {
    private final App app;

    public AppLifecycleObserver(App app) {
        this.app = app;
    }

    @Override
    public Object invoke(Object foreground) {
        if ((Boolean) foreground) {
            app.clearSessionIfExpired(app);
        } else {
            app.lastBackgroundMillis = System.currentTimeMillis();
        }
        return null;
    }
}
