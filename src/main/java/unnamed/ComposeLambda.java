/*
 * Re-invokes ScreenScaffold with its fifteen captured arguments and the composer handed to
 * ComposerLambda, passing the flags with bit 0 forced on by i | 1.
 */
package unnamed;

/** Restart lambda of ScreenScaffold. */
public final class ComposeLambda extends ComposerLambda {
    public ComposeLambda(int numItems, Object pattern, TopAppBarScrollBehavior resource, Callback onBack, Callback onMenu, Callback onSort, Callback onDisplayLegacy, Callback onAutofillSettings, Callback onSecuritySettings, Callback onAppearanceSettings, Callback onBackup, Callback onRestore, Callback onClickLicenses, Callback onClearData, Callback onHelp, int i) {
        super(c -> PasswordScreensKt.ScreenScaffold(numItems, pattern, resource, onBack, onMenu, onSort, onDisplayLegacy, onAutofillSettings, onSecuritySettings, onAppearanceSettings, onBackup, onRestore, onClickLicenses, onClearData, onHelp, c, i | 1));
    }
}
