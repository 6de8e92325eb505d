package unnamed;

/** Restart lambda of SettingsContent, or (kind 2) of WearOsSettings. */
public final class SettingsPage implements BinaryFunction {
    private final ValueCallback run;

    public SettingsPage(EntryListViewModel settings, boolean flavorPro, boolean hasPro, int i) {
        run = c -> {
            PasswordScreensKt.SettingsContent(settings, flavorPro, hasPro, (Composer) c, i | 1);
            return null;
        };
    }

    public SettingsPage(boolean flavorPro, boolean hasPro, Callback callback, int i, int kind) {
        run = c -> {
            PasswordScreensKt.WearOsSettings(flavorPro, hasPro, callback, (Composer) c, i | 1);
            return null;
        };
    }

    @Override
    public Object invoke(Object composer, Object force) {
        return run.invoke(composer);
    }
}
