// Stand-in for activity-compose's BackHandler: the screen's back presses go to onBack while enabled.
package unnamed;

public final class BackHandlerKt {
    public static void backHandler(boolean enabled, Callback onBack, Composer composer, int changed, int defaults) {
        if (enabled) composer.backHandler = onBack;
    }
}
