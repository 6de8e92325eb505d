package unnamed;

import com.er.mo.apps.mypasswords.NavigationActivityComposable;

/** The main list screen. */
public final class NavigationScreen implements BinaryFunction {
    private final NavigationActivityComposable activity;

    public NavigationScreen(NavigationActivityComposable activity, int changed) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object c, Object scope) {
        EntryListViewModel viewModel = (EntryListViewModel) activity.viewModel.getValue();
        PasswordScreensKt.SettingsContent(viewModel, false, viewModel.access, (Composer) c, 0);
        return null;
    }
}
