// Stand-in for activity-compose's rememberLauncherForActivityResult.
package unnamed;

public final class LoaderKt {
    public static StateLoader rememberLoader(StartActivityForResult contract, ValueCallback onResult, Composer composer) {
        StateLoader loader = (StateLoader) RememberKt.remember(composer, () -> new StateLoader((BaseComponentActivity) composer.activity));
        loader.onResult = onResult;
        return loader;
    }
}
