/*
 * Builds the main list screen inside a scaffold. Its three slots hold the top area, the add button
 * and the entry list, and a confirmation dialog for clearing all data is added on top. Menu and
 * dialog visibility are remembered flags. Search state, section and banner visibility are the
 * caller's MutableStates, which the callbacks write back. Every navigation action goes through
 * open, which starts an activity from a class or from a ready Intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Pair;

import com.er.mo.apps.mypasswords.EditActivityComposable;
import com.er.mo.apps.mypasswords.NavigationActivityComposable;
import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.settings.AboutSettingsActivityComposable;
import com.er.mo.apps.mypasswords.settings.AppearanceSettingsActivityComposable;
import com.er.mo.apps.mypasswords.settings.DatabaseSettingsActivityComposable;
import com.er.mo.apps.mypasswords.settings.ExportImportSettingsActivityComposable;
import com.er.mo.apps.mypasswords.settings.MainSettingsActivityComposable;
import com.er.mo.apps.mypasswords.settings.SecuritySettingsActivityComposable;

import java.util.List;

/** The main list: top bar, search bar, banner, section header and entries, and the add button. */
public final class SettingsScreenLambda extends ComposerLambda {
    public SettingsScreenLambda(SnackbarState snackbar, ModalState modalState, MutableState labels, EntryListViewModel settings, Context context,
            boolean proEnabled, MutableState searchActive, MutableState searchQuery, ActionHandler handler,
            DrawerState drawer, boolean flavorPro, ReadOnlyState section, SelectionState selectionState,
            ReadOnlyState scrolled, ListState listState, PreferencesHolder prefs, MutableState bannerVisible) {
        super(composer -> {
            // Remembered across recompositions, so the overflow menu stays open until it is
            // toggled again.
            MutableState menu = (MutableState) RememberKt.remember(composer, () -> SnapshotStateKt.mutableStateOf(false));
            // Set by the clear menu action; while it is true, the confirmation dialog below is
            // shown.
            MutableState clearing = (MutableState) RememberKt.remember(composer, () -> SnapshotStateKt.mutableStateOf(false));
            // The section value pairs a first element, handed on to ContentSection, with the
            // entries to list as its second element. The entry count feeds the scaffold.
            Pair shown = (Pair) section.getValue();
            List list = (List) shown.second;
            boolean searching = (Boolean) searchActive.getValue();
            Callback openDrawer = () -> {
                drawer.open();
                return null;
            };
            Callback toggleMenu = () -> {
                menu.setValue(!(Boolean) menu.getValue());
                return null;
            };
            Callback sort = () -> {
                // Cycles the sort order 0, 1, 2, 0; for example, from 2, (2+1)%3 gives 0. The new
                // index is saved as a string and the list is re-sorted. The same index then picks
                // the snackbar text from the sorting_names array, which therefore needs at least
                // three items.
                settings.sortingType = (settings.sortingType + 1) % 3;
                prefs.putString("appearance_sorting3", String.valueOf(settings.sortingType));
                settings.applySorting();
                snackbar.show(context, context.getResources().getStringArray(R.array.sorting_names)[settings.sortingType]);
                return null;
            };
            Callback about = open(context, AboutSettingsActivityComposable.class);
            ScaffoldKt.scaffold(new ComposableFunction(1, (c1, s) -> {
                // The menu destinations are passed in order. The autofill entry opens the system
                // screen for choosing an autofill service, with this package as the data URI, and
                // the about callback fills two of the slots.
                PasswordScreensKt.ScreenScaffold(list.size(), menu, null, openDrawer, toggleMenu, sort, open(context, MainSettingsActivityComposable.class),
                        open(context, new Intent(Settings.ACTION_REQUEST_SET_AUTOFILL_SERVICE, Uri.parse("package:" + context.getPackageName()))),
                        open(context, SecuritySettingsActivityComposable.class), open(context, AppearanceSettingsActivityComposable.class),
                        open(context, DatabaseSettingsActivityComposable.class), open(context, ExportImportSettingsActivityComposable.class), about, () -> {
                            clearing.setValue(true);
                            return null;
                        }, about, composer, 0);
                // Closing the search also empties the query, and typing a query opens the search,
                // so a query is not kept after the search closes.
                PasswordScreensKt.DialogContent(searching, active -> {
                    searchActive.setValue(active);
                    if (!(Boolean) active) searchQuery.setValue("");
                    return null;
                }, (String) searchQuery.getValue(), query -> {
                    searchQuery.setValue(query);
                    searchActive.setValue(true);
                    return null;
                }, openDrawer, toggleMenu, (List) settings.found.getValue(), (List) labels.getValue(), proEnabled, composer, 0);
                return null;
            }), null, 0L, 0L, new ComposableFunction(2, (c1, s) -> {
                ButtonKt.button(context.getString(R.string.main_add), () -> {
                    // Clears the selected entry before starting the edit screen. The extra it
                    // passes names the list activity class.
                    DataState.selectedEntry = null;
                    return open(context, new Intent(context, EditActivityComposable.class).putExtra(
                            "com.er.mo.apps.mypasswords.EXTRA_TUVMRUNRURTEFCRUTFNR", NavigationActivityComposable.class.getName())).invoke();
                }, composer);
                return null;
            }), new ComposableFunction(3, (c1, s) -> {
                PasswordScreensKt.ContentSection((ScreenInfo) s, (List) labels.getValue(), searching, list, shown.first, proEnabled, listState,
                        (Boolean) bannerVisible.getValue(), () -> {
                            prefs.putBoolean("remember_password_banner_dismissed", true);
                            bannerVisible.setValue(false);
                            return open(context, SecuritySettingsActivityComposable.class).invoke();
                        }, composer, 0);
                return null;
            }), composer, 0);
            if ((Boolean) clearing.getValue()) {
                // OK closes the dialog, deletes all stored data through DatabaseManager and
                // reloads the entries with the current access value. Cancel only closes the
                // dialog.
                DialogKt.alertDialog(context.getString(R.string.main_clear), context.getString(R.string.main_clear_text), context.getString(android.R.string.ok), () -> {
                    clearing.setValue(false);
                    DatabaseManager.getInstance().clearAll(context);
                    settings.loadEntries(context, settings.access);
                    return null;
                }, () -> {
                    clearing.setValue(false);
                    return null;
                }, composer);
            }
        });
    }

    /**
     * Accepts an Intent, which is started as given, or an activity class, which is wrapped in an
     * explicit Intent. Any other target fails the cast when the callback runs.
     */
    private static Callback open(Context context, Object target) {
        return () -> {
            context.startActivity(target instanceof Intent ? (Intent) target : new Intent(context, (Class<?>) target));
            return null;
        };
    }
}
