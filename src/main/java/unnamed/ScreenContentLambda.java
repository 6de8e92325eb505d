/*
 * Draws the sort button, the menu icon button and, when the menu state is true, a surface of nine
 * menu buttons. Each menu button sets the state to false before running its callback, so choosing
 * an item also closes the menu.
 */
package unnamed;

import com.er.mo.apps.mypasswords.R;

/** The top bar's actions: sort, the menu button and, while the menu is open (menu state), its items. */
public final class ScreenContentLambda extends ComposerLambda {
    /**
     * Labels pair by index with the items array built in the constructor, whose order differs from
     * the parameter order; keep both in the same order, e.g. index 7 is main_clear with
     * onClearData.
     */
    private static final int[] NAMES = {R.string.main_appearance, R.string.main_security, R.string.main_autofill, R.string.main_backup,
            R.string.main_restore, R.string.main_licenses, R.string.main_help, R.string.main_clear, R.string.main_legacy};

    public ScreenContentLambda(Callback onMenu, Object menu, Callback onSort, Callback onAppearanceSettings, Callback onAutofillSettings,
            Callback onSecuritySettings, Callback onBackup, Callback onDisplayLegacy, Callback onRestore,
            Callback onClickLicenses, Callback onClearData, Callback onHelp) {
        super(composer -> {
            Callback[] items = {onAppearanceSettings, onSecuritySettings, onAutofillSettings, onBackup, onRestore, onClickLicenses, onHelp, onClearData, onDisplayLegacy};
            // menu must be a MutableState holding a Boolean; the cast and the unboxing fail
            // otherwise.
            MutableState state = (MutableState) menu;
            ButtonKt.button(composer.activity.getString(R.string.main_sort), onSort, composer);
            IconButtonKt.button(onMenu, null, true, null, null, IndicatorStyles.endIcon, composer, 0, 0);
            if ((Boolean) state.getValue()) {
                SurfaceKt.surface(null, null, null, null, new ComposableFunction(0, (c1, s) -> {
                    for (int k = 0; k < items.length; k++) {
                        Callback item = items[k];
                        ButtonKt.button(composer.activity.getString(NAMES[k]), () -> {
                            state.setValue(false);
                            return item.invoke();
                        }, composer);
                    }
                    return null;
                }), composer, 0, 0);
            }
        });
    }
}
