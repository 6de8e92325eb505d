/*
 * Adds a settings() alias and forwards result-callback registration with its contract to
 * registerForResult.
 */
package unnamed;

public class BaseComposeActivity extends BaseActivity {
    public String activityClassName;

    public final AppPreferences settings() {
        return getAppPreferences();
    }

    public final ResultLauncher registerLauncher(ValueCallback callback, ResultContract contract) {
        return registerForResult(callback, contract);
    }
}
