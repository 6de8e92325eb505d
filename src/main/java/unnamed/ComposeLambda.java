package unnamed;

/** Restart lambda of ScreenScaffold. */
public final class ComposeLambda implements BinaryFunction {
    private final ValueCallback run;

    public ComposeLambda(int numItems, Object pattern, Scope resource, Callback onBack, Callback onMenu, Callback onSort, Callback onDisplayLegacy, Callback onAutofillSettings, Callback onSecuritySettings, Callback onAppearanceSettings, Callback onBackup, Callback onRestore, Callback onClickLicenses, Callback onClearData, Callback onHelp, int i) {
        run = c -> {
            PasswordScreensKt.ScreenScaffold(numItems, pattern, resource, onBack, onMenu, onSort, onDisplayLegacy, onAutofillSettings, onSecuritySettings, onAppearanceSettings, onBackup, onRestore, onClickLicenses, onClearData, onHelp, (Composer) c, i | 1);
            return null;
        };
    }

    @Override
    public Object invoke(Object composer, Object force) {
        return run.invoke(composer);
    }
}
