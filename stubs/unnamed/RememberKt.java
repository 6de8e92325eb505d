// Stand-in for Compose runtime's remember and Material 3's rememberSnackbarState.
package unnamed;

public final class RememberKt {
    public static Object remember(Composer composer, Callback calculation) {
        Object value = composer.rememberedValue();
        if (value == ComposerCompanion.Empty) {
            value = calculation.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    public static SnackbarState rememberSnackbarState(ActionHandler scope, Composer composer) {
        return (SnackbarState) remember(composer, SnackbarState::new);
    }
}
