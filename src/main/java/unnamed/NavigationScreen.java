/*
 * Each composition reads the current view model from the activity and draws SettingsContent with
 * it and its access value, the boolean argument fixed at false.
 */
package unnamed;

import com.er.mo.apps.mypasswords.NavigationActivityComposable;

/** The main list screen. */
public final class NavigationScreen extends ComposerLambda {
    public NavigationScreen(NavigationActivityComposable activity, int changed) {
        super(c -> {
            EntryListViewModel viewModel = (EntryListViewModel) activity.viewModel.getValue();
            PasswordScreensKt.SettingsContent(viewModel, false, viewModel.access, c, 0);
        });
    }
}
