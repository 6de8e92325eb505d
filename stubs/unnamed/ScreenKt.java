// Stand-in for Material 3's TopAppBar and rememberCoroutineScope.
package unnamed;

public final class ScreenKt {
    public static ActionHandler rememberScope(Composer composer) {
        return (ActionHandler) RememberKt.remember(composer, ActionHandler::new);
    }

    /** A row of the navigation icon, the title and the actions. */
    public static void topAppBar(ComposableFunction title, Modifier modifier, ComposableFunction navigationIcon, ComposableFunction actions, float height, Object insets, Object colors, TopAppBarScrollBehavior scrollBehavior, Composer composer, int changed, int defaults) {
        composer.row(modifier, navigationIcon, title, actions);
    }
}
