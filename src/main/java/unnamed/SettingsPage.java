/*
 * Recomposes either the settings content or the Wear OS settings with the captured arguments; the
 * constructor used decides which.
 */
package unnamed;

/** Restart lambda of SettingsContent, or (kind 2) of WearOsSettings. */
public final class SettingsPage extends ComposerLambda {
    public SettingsPage(EntryListViewModel settings, boolean flavorPro, boolean hasPro, int i) {
        // Passes the change flags with their lowest bit set.
        super(c -> PasswordScreensKt.SettingsContent(settings, flavorPro, hasPro, c, i | 1));
    }

    public SettingsPage(boolean flavorPro, boolean hasPro, Callback callback, int i, int kind) {
        super(c -> PasswordScreensKt.WearOsSettings(flavorPro, hasPro, callback, c, i | 1));
    }
}
