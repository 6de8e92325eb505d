/*
 * Composes the drawer as a column of buttons. Each section button shows a name with its count, and
 * a tap stores that section in selected and closes the drawer. The fixed sections come first, then
 * one button per label in categories order. The last two buttons open the label screen and the
 * logout screen.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.er.mo.apps.mypasswords.LabelActivityComposable;
import com.er.mo.apps.mypasswords.LogoutActivity;
import com.er.mo.apps.mypasswords.R;

import java.util.List;
import java.util.Map;

/** The drawer: all entries, favourites, archived and each label with its count, then the label list and the logout. */
public final class DrawerContentLambda extends ComposerLambda {
    public DrawerContentLambda(boolean flavorPro, MutableState selected, EntryListViewModel settings, ActionHandler handler, DrawerState drawer,
            Context context, MutableState entries, MutableState labelCounts, MutableState categories,
            MutableState favorites, MutableState archived, ReadOnlyState section) {
        super(composer -> {
            // Archived entries are taken off the total so the first section counts only unarchived
            // ones, matching its filter. For example, 10 entries with 3 archived show 7.
            int archivedCount = ((List) archived.getValue()).size();
            item(composer, selected, drawer, context.getString(R.string.main_all), ((List) entries.getValue()).size() - archivedCount, AllItems.INSTANCE);
            item(composer, selected, drawer, context.getString(R.string.main_favorites), ((List) favorites.getValue()).size(), ResourceRef.FAVORITES);
            item(composer, selected, drawer, context.getString(R.string.main_archived), archivedCount, ResourceRef.ARCHIVED);
            Map counts = (Map) labelCounts.getValue();
            for (Object label : (List) categories.getValue()) {
                // A label with no entries has no key in the counts map, so it shows 0 rather than
                // failing on a null unboxing.
                Integer count = (Integer) counts.get(((StoredEntry) label).id);
                item(composer, selected, drawer, ((StoredEntry) label).name, count == null ? 0 : count, label);
            }
            ButtonKt.button(context.getString(R.string.main_labels), () -> {
                // The drawer closes before the label screen starts.
                drawer.close();
                context.startActivity(new Intent(context, LabelActivityComposable.class));
                return null;
            }, composer);
            ButtonKt.button(context.getString(R.string.main_logout), () -> {
                // The logout screen is started with a boolean extra set to true.
                context.startActivity(new Intent(context, LogoutActivity.class).putExtra("com.er.mo.apps.mypasswords.EXTRA_UVTVEFSVFBUFA", true));
                return null;
            }, composer);
        });
    }

    /**
     * Shared by the fixed sections and the labels. The section object itself (AllItems, a
     * ResourceRef or the label) becomes the selected value that the list filter compares against.
     */
    private static void item(Composer composer, MutableState selected, DrawerState drawer, String name, int count, Object section) {
        ButtonKt.button(composer.activity.getString(R.string.main_count, name, count), () -> {
            selected.setValue(section);
            drawer.close();
            return null;
        }, composer);
    }
}
