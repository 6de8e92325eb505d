// Stand-in for Material 3's Scaffold and ModalNavigationDrawer, laid out in one column.
package unnamed;

public final class ScaffoldKt {
    public static void scaffold(ComposableFunction topBar, ComposableFunction bottomBar, long containerColor, long contentColor, ComposableFunction floatingButton, ComposableFunction content, Composer composer, int changed) {
        if (topBar != null) topBar.invoke(composer, null);
        composer.column(null, content, new ScreenInfo());
        if (floatingButton != null) floatingButton.invoke(composer, null);
        if (bottomBar != null) bottomBar.invoke(composer, null);
    }

    /** The drawer's sheet shows above the content while its state is open. */
    public static void navigationDrawer(ComposableFunction drawerContent, Modifier modifier, DrawerState state, boolean gestures, long scrimColor, ComposableFunction content, Composer composer, int changed) {
        if (state.isOpen()) composer.column(null, drawerContent, null);
        content.invoke(composer, null);
    }

    public static DrawerState rememberLabelExpansion(LabelState initial, Composer composer, int changed) {
        return (DrawerState) RememberKt.remember(composer, () -> new DrawerState(initial));
    }
}
